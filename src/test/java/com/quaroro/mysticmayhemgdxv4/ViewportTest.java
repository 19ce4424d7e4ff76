/*
 * Checks the three branches of MultipleVirtualViewportBuilder against a range of 640x480 to
 * 1020x720.
 */
package com.quaroro.mysticmayhemgdxv4;

import static org.junit.Assert.*;

import org.junit.Test;

public class ViewportTest {

	@Test
	public void virtualSizeKeepsAspectWithinTheRange() {
		MultipleVirtualViewportBuilder builder = new MultipleVirtualViewportBuilder(640, 480, 1020, 720);

		// 800x480 lies inside the range, so the scale stays 1.
		VirtualViewport inside = builder.getVirtualViewport(800, 480);
		assertEquals(800f, inside.getVirtualWidth(), 0f);
		assertEquals(480f, inside.getVirtualHeight(), 0f);

		VirtualViewport larger = builder.getVirtualViewport(1280, 720);
		assertEquals(1020f, larger.getVirtualWidth(), 1e-3f);
		assertEquals(573.75f, larger.getVirtualHeight(), 1e-3f);

		// 320x200 is below both minimums; the larger factor, max(640/320, 480/200) = 2.4, gives
		// 768x480.
		VirtualViewport smaller = builder.getVirtualViewport(320, 200);
		assertEquals(768f, smaller.getVirtualWidth(), 1e-3f);
		assertEquals(480f, smaller.getVirtualHeight(), 1e-3f);
	}
}
