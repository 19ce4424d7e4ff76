/*
 * Declares one yes-or-no check per logical button, once for raw keyboard key codes and once for
 * controller button codes, so a platform mapping can say whether a raw code counts as that button.
 */
package com.badlogic.gdx.controllers.mappings;

import com.badlogic.gdx.controllers.Controller;

/**
 * Maps raw key codes and controller button codes to the game's logical buttons (see
 * InputMapHandler).
 */
public interface IInputHandlerSpecial {
	/**
	 * Each key check takes one raw key code and answers only for its own button; one code may pass
	 * several checks.
	 */
	boolean IsPressAKey(int keyCode);
	boolean IsPressStartKey(int keyCode);
	boolean IsPressUpKey(int keyCode);
	boolean IsPressDownKey(int keyCode);
	boolean IsPressLeftKey(int keyCode);
	boolean IsPressRightKey(int keyCode);
	boolean IsPressJumpKey(int keyCode);
	boolean IsPressShootKey(int keyCode);
	boolean IsPressExitKey(int keyCode);
	boolean IsPressAnyKey(int keyCode);

	/**
	 * The controller is passed with the code; the Ouya mapping ignores it and matches on the code
	 * alone.
	 */
	boolean IsPressAController(Controller controller, int buttonCode);
	boolean IsPressStartController(Controller controller, int buttonCode);
	boolean IsPressUpController(Controller controller, int buttonCode);
	boolean IsPressDownController(Controller controller, int buttonCode);
	boolean IsPressLeftController(Controller controller, int buttonCode);
	boolean IsPressRightController(Controller controller, int buttonCode);
	boolean IsPressJumpController(Controller controller, int buttonCode);
	boolean IsPressShootController(Controller controller, int buttonCode);
	boolean IsPressExitController(Controller controller, int buttonCode);
	boolean IsPressAnyController(Controller controller, int buttonCode);
}
