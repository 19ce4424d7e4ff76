/*
 * Record of one placed item: its rectangle, id, display name and display type.
 */
package com.quaroro.mysticmayhemgdxv4.models;

import com.badlogic.gdx.math.Rectangle;

public class CompressedVectors {
	public final Rectangle Rect = new Rectangle();
	public int Id;
	public String DisplayName;
	public DisplayTypes Type;
}
