/*
 * Holds a named texture, its path and pixel size, with one TextureSet per animation state.
 */
package com.quaroro.mysticmayhemgdxv4.models;

import java.util.HashMap;
import java.util.Map;

public class TextureItem{
	public String Name;
	public final Map<AniState, TextureSet> ActionTextures = new HashMap<>();
	public String TexturePath;
	public int Width;
	public int Height;
}
