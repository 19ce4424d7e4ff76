/*
 * Pairs a mesh with a material; both start null.
 */
package com.quaroro.mysticmayhemgdxv4.models;

import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.g3d.Material;

public class MeshWithMaterial {
	public Mesh mesh = null;
	public Material material = null;
}
