/*
 * Supplies one Renderable per visible enemy to whatever renders this provider. Each enemy's whole
 * mesh is drawn as triangles with its current animation texture and alpha blending. The same pass
 * sets each enemy's alive flag, which BadGuyManager.Update reads to decide which enemies are
 * updated and can hit the player.
 */
package com.quaroro.mysticmayhemgdxv4.datamanagers;

import com.badlogic.gdx.graphics.GL30;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.g3d.Material;
import com.badlogic.gdx.graphics.g3d.Renderable;
import com.badlogic.gdx.graphics.g3d.RenderableProvider;
import com.badlogic.gdx.graphics.g3d.attributes.BlendingAttribute;
import com.badlogic.gdx.graphics.g3d.attributes.TextureAttribute;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;
import com.quaroro.mysticmayhemgdxv4.models.ObjectModelBadGuy;

public class BadGuyRenderer implements RenderableProvider
{
	private BadGuyManager badGuyManager;
	private PerspectiveCamera camera;
	final Material material;
	public BadGuyRenderer(BadGuyManager badGuyManager, PerspectiveCamera camera)
	{
		this.badGuyManager = badGuyManager;
		this.camera = camera;	
		material = new Material();
	}
	final Vector2 center = new Vector2();
	final Vector3 centerPos = new Vector3();
	final Vector3 boundSize = new Vector3();
	@Override
	public void getRenderables(Array<Renderable> renderables, Pool<Renderable> pool)
	{
		
		for (ObjectModelBadGuy badGuy:badGuyManager.ActiveObjects)
		{
			// Enemies without a mesh are skipped and keep their previous alive value.
			if (badGuy == null || badGuy.getMesh() == null)
			{
				continue;
			}

			center.set(badGuy.Object.Bound.getCenter(center));
			centerPos.set(center.x, center.y, 0);
			// The culling box is 1.25 times the bounds with depth 1.5, slightly larger than the
			// update box in BadGuyManager.
			boundSize.set(badGuy.Object.Bound.getWidth() * 1.25f, badGuy.Object.Bound.getHeight() * 1.25f, 1.5f);

			if (camera.frustum.boundsInFrustum(centerPos, boundSize) && !badGuy.Object.IsFinallyDead)
			{
			

				Mesh tempMesh = badGuy.getMesh();
				Renderable renderable = pool.obtain();

				// The texture comes from the current animation region, so the frame shown follows
				// CurrentRegion.
				material.set(TextureAttribute.createDiffuse(badGuy.CurrentRegion.getTexture()), new BlendingAttribute(GL30.GL_SRC_ALPHA, GL30.GL_ONE_MINUS_SRC_ALPHA));
				renderable.material = material;

				renderable.meshPart.offset = 0;
				// Draws the whole index buffer starting at offset 0.
				renderable.meshPart.size = tempMesh.getNumIndices();
				renderable.meshPart.primitiveType = GL30.GL_TRIANGLES;
				renderable.meshPart.mesh = tempMesh;
				renderable.worldTransform.set(badGuy.Object.Transform);
				renderables.add(renderable);
				badGuy.alive = true;
			}
			else
			{
				// Off-screen or finally dead enemies are marked not alive.
				badGuy.alive = false;
			}
		}
	}
}
