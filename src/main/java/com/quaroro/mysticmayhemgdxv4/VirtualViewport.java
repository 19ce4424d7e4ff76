package com.quaroro.mysticmayhemgdxv4;

/**
 * The size in virtual units that the menus and the HUD lay themselves out in.
 */
public class VirtualViewport {

	private final float virtualWidth;
	private final float virtualHeight;

	public VirtualViewport(float virtualWidth, float virtualHeight) {
		this.virtualWidth = virtualWidth;
		this.virtualHeight = virtualHeight;
	}

	public float getVirtualWidth() {
		return virtualWidth;
	}

	public float getVirtualHeight() {
		return virtualHeight;
	}
}
