/*
 * Lists the logical input buttons that screens query the input handler about.
 */
package com.quaroro.mysticmayhemgdxv4;

public enum ButtonMap {
	A,
	None,
	Start,
	Up,
	Down,
	Left,
	Right,
	Jump,
	Shoot,
	GoBack,
	Exit,
	Any,
	AnyButton,
}
