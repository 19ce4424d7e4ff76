package com.quaroro.mysticmayhemgdxv4.datamanagers;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.quaroro.mysticmayhemgdxv4.FrameCounter;
import com.quaroro.mysticmayhemgdxv4.models.BundledTexture;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps keys to BundledTextures. Each texture added gets Repeat wrap and Linear filtering.
 */
public class TextureManager {

	private final Map<String, BundledTexture> mDict = new HashMap<String, BundledTexture>();

	/**
	 * Add texture <br>
	 * <br>
	 * Does not replace existing texture if a texture is already mapped with the
	 * same <code>key</code>. For that reason it is important to maintain key
	 * uniqueness system wide.
	 * 
	 * @param key
	 *            Texture key
	 * @param texture
	 *            Texture
	 * 
	 * */
	public void add(String key, BundledTexture texture) {
		// A duplicate key leaves the passed texture unconfigured and unstored, so the caller still
		// owns it.
		if (!mDict.containsKey(key)) {
			texture.texture.setWrap(Texture.TextureWrap.Repeat, Texture.TextureWrap.Repeat);
			texture.texture.setFilter(
					com.badlogic.gdx.graphics.Texture.TextureFilter.Linear,
					com.badlogic.gdx.graphics.Texture.TextureFilter.Linear);
			mDict.put(key, texture);
		}
	}

	/**
	 * Get texture
	 * 
	 * @param key
	 *            Texture key
	 * 
	 * @return Texture
	 * */
	public BundledTexture get(String key) {
		return mDict.get(key);
	}

	/**
	 * Get the TextureRegion
	 * 
	 * @param key
	 *            The key
	 * @return The texture region based off the global count
	 * */
	public TextureRegion getRegion(String key) {
		// Picks the frame from the global counter. For example, counter 7 with 3 regions gives
		// region 1. An unknown key throws.
		return mDict.get(key).region[FrameCounter.Counter
				% mDict.get(key).getLength()];
	}

	/**
	 * Dispose a texture
	 * 
	 * @param key
	 *            Texture key
	 * */
	public void dispose(String key) {
		if (mDict.containsKey(key)) {
			BundledTexture t = mDict.get(key);
			t.texture.dispose();
			mDict.remove(key);
		}
	}

	/**
	 * Disposes all textures
	 * */
	public void disposeAll() {
		for (BundledTexture t : mDict.values())
			t.texture.dispose();

		// After this, get returns null for every key.
		mDict.clear();
	}
}
