package com.quaroro.mysticmayhemgdxv4;

/**
 * Picks a virtual size with the screen's aspect ratio between a minimum and a maximum size.
 */
public class MultipleVirtualViewportBuilder {

	private final float minWidth;
	private final float minHeight;
	private final float maxWidth;
	private final float maxHeight;

	public MultipleVirtualViewportBuilder(float minWidth, float minHeight, float maxWidth, float maxHeight) {
		this.minWidth = minWidth;
		this.minHeight = minHeight;
		this.maxWidth = maxWidth;
		this.maxHeight = maxHeight;
	}

	/**
	 * A size inside the range stays as it is; a larger one scales down until it fits the maximum
	 * (1280x720 gives 1020x573.75 for a 1020x720 maximum), a smaller one scales up to the minimum.
	 */
	public VirtualViewport getVirtualViewport(float width, float height) {
		float scale = 1f;
		if (width > maxWidth || height > maxHeight) {
			scale = Math.min(maxWidth / width, maxHeight / height);
		} else if (width < minWidth || height < minHeight) {
			scale = Math.max(minWidth / width, minHeight / height);
		}
		return new VirtualViewport(width * scale, height * scale);
	}
}
