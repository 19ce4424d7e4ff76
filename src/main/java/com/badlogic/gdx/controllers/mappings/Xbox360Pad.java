package com.badlogic.gdx.controllers.mappings;

import com.badlogic.gdx.controllers.PovDirection;

/** The Xbox 360 pad's d-pad, which it reports as point-of-view directions. */
public class Xbox360Pad {
	public static final PovDirection BUTTON_DPAD_UP = PovDirection.north;
	public static final PovDirection BUTTON_DPAD_DOWN = PovDirection.south;
	public static final PovDirection BUTTON_DPAD_LEFT = PovDirection.west;
	public static final PovDirection BUTTON_DPAD_RIGHT = PovDirection.east;
}
