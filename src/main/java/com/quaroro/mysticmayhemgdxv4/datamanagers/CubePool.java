/*
 * Pool that creates blank Cube objects on demand; disposing it only drops the free cubes it holds,
 * not their meshes.
 */
package com.quaroro.mysticmayhemgdxv4.datamanagers;

import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.Pool;
import com.quaroro.mysticmayhemgdxv4.models.Cube;

public class CubePool extends Pool<Cube> implements Disposable {

	@Override
	protected Cube newObject() {
		return new Cube();
	}

	@Override
	public void dispose() {
		clear();
	}

}
