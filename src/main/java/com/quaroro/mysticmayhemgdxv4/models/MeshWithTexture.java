/*
 * Pairs a mesh with a texture region, both unset.
 */
package com.quaroro.mysticmayhemgdxv4.models;

import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class MeshWithTexture {
	public Mesh mesh;
	public TextureRegion texture;
}
