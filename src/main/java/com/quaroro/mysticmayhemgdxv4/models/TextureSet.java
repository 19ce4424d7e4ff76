/*
 * Locates one animation strip by starting x and y position and length.
 */
package com.quaroro.mysticmayhemgdxv4.models;

public class TextureSet{
	
	public int StartXPos;
	public int StartYPos;
	public int Length;
}
