/*
 * Renderable provider that adds nothing to a batch: the constructor keeps none of its arguments,
 * and getRenderables returns without touching the array or the pool.
 */
package com.quaroro.mysticmayhemgdxv4.datamanagers;

import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.g3d.Material;
import com.badlogic.gdx.graphics.g3d.Renderable;
import com.badlogic.gdx.graphics.g3d.RenderableProvider;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;
import com.quaroro.mysticmayhemgdxv4.MysticMayhemGDX;

public class CubeRenderer implements RenderableProvider {

	final Material material = new Material();

	public CubeRenderer(final MysticMayhemGDX game,
			final CubeMeshManager cubeMeshManager, PerspectiveCamera camera) {
	}

	@Override
	public void getRenderables(Array<Renderable> renderables, Pool<Renderable> pool) {

	}

}
