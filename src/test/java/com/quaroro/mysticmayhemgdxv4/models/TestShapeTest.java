/*
 * Builds cube meshes through one TestShape at a time with GL calls answered by a proxy. Reusing a
 * shape for a second plain cube must still give 36 indices: 6 faces, 2 triangles each, 3 indices
 * per triangle. A box, a face and a box in a row must give 36, 6 and 36.
 */
package com.quaroro.mysticmayhemgdxv4.models;

import static org.junit.Assert.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.GdxNativesLoader;
import java.lang.reflect.Array;
import java.lang.reflect.Proxy;
import org.junit.BeforeClass;
import org.junit.Test;

public class TestShapeTest {

	// Meshes keep their data in native buffers and call GL, which answers 0 or null here.
	@BeforeClass
	public static void setUpGl() {
		// Loads the libGDX natives, which the meshes' buffers need before any mesh is built.
		GdxNativesLoader.load();
		// A primitive return type gets its zero value, read from a new one-element array (0,
		// false, 0f). Every other call gets null, so no call fails on unboxing.
		Gdx.gl = Gdx.gl20 = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] { GL20.class }, (proxy, method, args) ->
				method.getReturnType().isPrimitive() && method.getReturnType() != void.class ? Array.get(Array.newInstance(method.getReturnType(), 1), 0) : null);
	}

	@Test
	public void oneShapeBuildsCubesAgainAndAgain() {
		Vector3 size = new Vector3(1, 1, 1);
		TestShape shape = new TestShape();
		shape.genPlainCube(new Vector3(0, 0, 0), size);
		assertEquals(36, shape.genPlainCube(new Vector3(1, 0, 0), size).getNumIndices());

		// boxes of a level's cells, with a flat face between them
		shape = new TestShape();
		assertEquals(36, shape.genCube(new Vector3(1, 2, 0), size, DisplayTypes.Box, "B").getNumIndices());
		// A Face cell yields a single quad: 2 triangles, 6 indices.
		assertEquals(6, shape.genCube(new Vector3(2, 2, 0), size, DisplayTypes.Face, "F").getNumIndices());
		assertEquals(36, shape.genCube(new Vector3(3, 2, 0), size, DisplayTypes.Box, "B").getNumIndices());
	}
}
