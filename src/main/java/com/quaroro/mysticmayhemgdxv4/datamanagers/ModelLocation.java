/*
 * Pairs an object type name with the world position it's placed at.
 */
package com.quaroro.mysticmayhemgdxv4.datamanagers;

import com.badlogic.gdx.math.Vector3;

public class ModelLocation {
	public String name;
	public Vector3 placementPosition;
}
