/*
 * Holds three fixed 2D vectors: pp, pos and size.
 */
package com.quaroro.mysticmayhemgdxv4.models;

import com.badlogic.gdx.math.Vector2;

public class ObjectInfo {
	public final Vector2 pp = new Vector2();
	public final Vector2 pos = new Vector2();
	public final Vector2 size = new Vector2();
}
