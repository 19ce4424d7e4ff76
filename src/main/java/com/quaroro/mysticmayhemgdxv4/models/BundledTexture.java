/*
 * Cuts a horizontal run of equal-sized frames from a texture sheet. Frame i takes column
 * StartXPos+i in row StartYPos, in pixels scaled by the frame size.
 */
package com.quaroro.mysticmayhemgdxv4.models;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class BundledTexture {
	public final Texture texture;
	public final TextureRegion[] region;
	private TextureSet data;

	public BundledTexture(Texture texture, TextureSet data, int width, int height) {
		this.texture = texture;
		this.data = data;
		this.region = new TextureRegion[data.Length];
		for (int i = 0; i < data.Length; ++i) {
			// With width 32 and StartXPos 2, frame 1 starts at x = 96.
			region[i] = new TextureRegion(this.texture, (data.StartXPos + i) * width, data.StartYPos * height, width,
					height);
		}
	}

	public int getLength() {
		return this.data.Length;
	}

	public float width(int location) {
		return region[location].getRegionWidth();
	}

	public float height(int location) {
		return region[location].getRegionHeight();
	}
}
