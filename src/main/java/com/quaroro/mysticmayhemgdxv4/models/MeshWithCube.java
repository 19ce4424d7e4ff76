/*
 * Bundles a mesh, its bounding box and a Cube; all start null.
 */
package com.quaroro.mysticmayhemgdxv4.models;

import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.math.collision.BoundingBox;

public class MeshWithCube {
	public Mesh mesh = null;
	public BoundingBox boundingBox = null;
	public Cube cube = null;
}
