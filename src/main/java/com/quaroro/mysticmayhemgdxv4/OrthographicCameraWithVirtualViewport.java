package com.quaroro.mysticmayhemgdxv4;

import com.badlogic.gdx.graphics.OrthographicCamera;

/**
 * An orthographic camera sized to a virtual viewport. Callers centre it themselves, so virtual
 * (0,0) is at the bottom-left.
 */
public class OrthographicCameraWithVirtualViewport extends OrthographicCamera {

	public OrthographicCameraWithVirtualViewport(VirtualViewport virtualViewport) {
		super(virtualViewport.getVirtualWidth(), virtualViewport.getVirtualHeight());
	}
}
