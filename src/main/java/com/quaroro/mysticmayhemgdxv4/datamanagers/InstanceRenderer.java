package com.quaroro.mysticmayhemgdxv4.datamanagers;

import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g3d.Material;
import com.badlogic.gdx.graphics.g3d.Renderable;
import com.badlogic.gdx.graphics.g3d.RenderableProvider;
import com.badlogic.gdx.graphics.g3d.attributes.BlendingAttribute;
import com.badlogic.gdx.graphics.g3d.attributes.TextureAttribute;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;
import com.quaroro.mysticmayhemgdxv4.ScreenManager;
import com.quaroro.mysticmayhemgdxv4.models.ObjectModel;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Supplies one Renderable per visible, on-screen object in instanceGroupManager.ActiveObjects, and
 * sets each checked object's alive flag to whether it was on screen this frame.
 */
public class InstanceRenderer implements RenderableProvider {
	private InstanceGroupManager instanceGroupManager;
	private PerspectiveCamera camera;
	Collection<ObjectModel> objects;
	
	/** the actual meshes for each cube */
	public final ArrayList<Mesh> meshes = new ArrayList<Mesh>();

	/** the transformation matrices for each cube */
	public final ArrayList<Matrix4> trans = new ArrayList<Matrix4>();

	/** temporary vectors for calculations */
	final Vector2 center = new Vector2();
	final Vector3 centerPos = new Vector3();
	final Vector3 boundSize = new Vector3();
	
	/** the resulting material */
	final Material materialCube = new Material();
	
	private Texture texRender;
	
	public InstanceRenderer(InstanceGroupManager instanceGroupManager, PerspectiveCamera camera){
		this.instanceGroupManager=instanceGroupManager;
		this.camera = camera;
	}
	
	@Override
	public void getRenderables (Array<Renderable> renderables, Pool<Renderable> pool) {
		for(ObjectModel obj : instanceGroupManager.ActiveObjects){
			// only add visible instances to the Renderable array
			if(obj != null && obj.Mesh != null && !obj.Object.IsDead)
			{	
				// only draw the ones that are on screen
				center.set(obj.Object.Bound.getCenter(center));
				// Bounds are 2D, so the frustum test box is centred at z 0.
				centerPos.set(center.x, center.y, 0);
				// The box is 1.5 times the bound's width and height, so a 2x1 bound is tested as a
				// 3x1.5x2 box and objects near the edge are not dropped too early.
				boundSize.set( obj.Object.Bound.getWidth() * 1.5f, obj.Object.Bound.getHeight() * 1.5f, 2);
				if(this.camera.frustum.boundsInFrustum(centerPos, boundSize))  
				{
					Renderable renderable = pool.obtain();
	
					// The shared materialCube is rebuilt for each animated object, and its
					// attributes are then copied into a new material for the renderable.
					if(obj.Object.IsAnimated){
						texRender = ScreenManager.getInstance().TexManager.get(obj.Object.Title + "_idle").texture;
						// Nearest filtering here replaces the Linear filter that
						// TextureManager.add applied to this texture.
						texRender.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
						texRender.setWrap(Texture.TextureWrap.Repeat, Texture.TextureWrap.Repeat);
						materialCube.set(TextureAttribute.createDiffuse(texRender), new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA));
						renderable.material = new Material(materialCube);
					}
					else{
						 renderable.material = obj.Material;
					}
	
					renderable.meshPart.offset = 0;
					renderable.meshPart.size = obj.Mesh.getNumIndices();
					renderable.meshPart.primitiveType =GL20.GL_TRIANGLES;
	
					renderable.meshPart.mesh = obj.Mesh;

					// add to render list
					renderables.add(renderable);
	
					//store orientation
					renderable.worldTransform.set(obj.Object.Transform);
					// Objects skipped by the null, mesh or dead check above keep whatever alive
					// value they already had.
					obj.alive=true; //used to know it's on screen
					
				}else{
					obj.alive=false;
				}
				
			}

			
		}
	}
}
