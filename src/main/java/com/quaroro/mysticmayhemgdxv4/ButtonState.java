/*
 * Lists the states a logical button can report: pressed, released or held.
 */
package com.quaroro.mysticmayhemgdxv4;

public enum ButtonState {
	Pressed,
	Released,
	Held
}
