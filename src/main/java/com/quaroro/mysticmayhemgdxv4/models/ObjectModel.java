/*
 * Couples a mesh and game object with a material and flags for liveness, collision and whether a
 * model is present.
 */
package com.quaroro.mysticmayhemgdxv4.models;

import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.g3d.Material;

public class ObjectModel {
	public Mesh Mesh;
	public GameObject Object;
	public final Material Material = new Material();
	public boolean alive;
	public boolean IsCollidable;
	public int modelId;
	public boolean hasModel = false;
}
