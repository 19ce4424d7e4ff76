/*
 * Feeds the active projectiles to the renderer: each one that has a mesh yields a pooled
 * Renderable that draws that mesh's full index range as triangles. All of them use the manager's
 * single shared material, and each takes its world transform from the projectile.
 */
package com.quaroro.mysticmayhemgdxv4.datamanagers;

import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.g3d.Material;
import com.badlogic.gdx.graphics.g3d.Renderable;
import com.badlogic.gdx.graphics.g3d.RenderableProvider;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;
import com.quaroro.mysticmayhemgdxv4.models.Projectile;

import java.util.Iterator;

public class ProjectileRenderer implements RenderableProvider {

	private Material material;
	final Vector3 centerPos = new Vector3();
	final Vector2 center = new Vector2();
	final Vector3 boundSize = new Vector3();
	private ProjectileManager projectileManager;

	public ProjectileRenderer(ProjectileManager projectileManager,PerspectiveCamera camera){
		this.projectileManager=projectileManager;
		// A reference, not a copy, so changes to the manager's material show on every projectile.
		material = projectileManager.material;
	}

	private Iterator<Projectile> bIter;
	private Projectile proj;
	@Override
	public void getRenderables (Array<Renderable> renderables, Pool<Renderable> pool) {
		
		bIter = projectileManager.ActiveBullets.iterator();
		while(bIter.hasNext())
		{
			proj = bIter.next();
			if (proj != null && proj.mesh != null) {
				Mesh mesh = proj.mesh;
				
				Renderable renderable = pool.obtain();

				// Use one material for every instance
				renderable.material = material;
				renderable.meshPart.offset = 0;
				renderable.meshPart.size = mesh.getNumIndices();
				renderable.meshPart.primitiveType = GL20.GL_TRIANGLES;
				renderable.meshPart.mesh=mesh;
				// add to render list
				renderables.add(renderable);
				
				// update orientation
				renderable.worldTransform.set(proj.transform);
				
				// Every drawn projectile is flagged alive here; entries leave ActiveBullets only
				// through ProjectileManager.Update.
				proj.alive = true;
			}
		}
	}
 }
