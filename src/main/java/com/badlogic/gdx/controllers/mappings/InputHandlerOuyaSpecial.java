/*
 * Answers the mapping checks for the Ouya pad and a keyboard by comparing the incoming code with
 * fixed constants. It keeps no state, so every call stands alone and calls can come in any order.
 * The key checks accept keyboard keys and, for confirm, back, jump and shoot, the Ouya button
 * codes too. The controller checks match Ouya codes only and never look at the controller
 * argument.
 */
package com.badlogic.gdx.controllers.mappings;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.controllers.Controller;

/**
 * The Ouya pad's buttons and the matching keys: O (and ENTER) confirms and starts, A (and BACK or
 * ESCAPE) goes back, O (and SPACE) jumps, U (and X or left CONTROL) shoots, MENU (or ESCAPE) exits.
 * The letter A is not the A button: it steers left.
 */
public class InputHandlerOuyaSpecial implements IInputHandlerSpecial {

	@Override
	public boolean IsPressAKey(int keyCode) {
		// ESCAPE also passes the exit check, so one ESCAPE press answers true for both A and Exit.
		return keyCode == Keys.BACK || keyCode == Keys.ESCAPE || keyCode == Ouya.BUTTON_A;
	}

	@Override
	public boolean IsPressStartKey(int keyCode) {
		// Ouya O also passes the jump check, so a single O press counts as start and as jump.
		return keyCode == Keys.ENTER || keyCode == Ouya.BUTTON_O;
	}

	@Override
	public boolean IsPressUpKey(int keyCode) {
		return keyCode == Keys.W || keyCode == Keys.UP;
	}

	@Override
	public boolean IsPressDownKey(int keyCode) {
		return keyCode == Keys.S || keyCode == Keys.DOWN;
	}

	@Override
	public boolean IsPressLeftKey(int keyCode) {
		return keyCode == Keys.A || keyCode == Keys.LEFT;
	}

	@Override
	public boolean IsPressRightKey(int keyCode) {
		return keyCode == Keys.D || keyCode == Keys.RIGHT;
	}

	@Override
	public boolean IsPressJumpKey(int keyCode) {
		// UP and W are not jump keys, which keeps up free for ladders; jumping comes from SPACE or
		// O only.
		return keyCode == Keys.SPACE || keyCode == Ouya.BUTTON_O;
	}

	@Override
	public boolean IsPressShootKey(int keyCode) {
		return keyCode == Keys.X || keyCode == Keys.CONTROL_LEFT || keyCode == Ouya.BUTTON_U;
	}

	@Override
	public boolean IsPressExitKey(int keyCode) {
		return keyCode == Keys.ESCAPE || keyCode == Keys.MENU;
	}

	@Override
	public boolean IsPressAnyKey(int keyCode) {
		// Accepts every code, including codes mapped to other buttons, so any key press also
		// counts as the Any button.
		return true;
	}

	@Override
	public boolean IsPressAController(Controller controller, int buttonCode) {
		return buttonCode == Ouya.BUTTON_A;
	}

	@Override
	public boolean IsPressStartController(Controller controller, int buttonCode) {
		return buttonCode == Ouya.BUTTON_O;
	}

	@Override
	public boolean IsPressUpController(Controller controller, int buttonCode) {
		// Directions come only from the d-pad button codes; this method looks at no axis values.
		return buttonCode == Ouya.BUTTON_DPAD_UP;
	}

	@Override
	public boolean IsPressDownController(Controller controller, int buttonCode) {
		return buttonCode == Ouya.BUTTON_DPAD_DOWN;
	}

	@Override
	public boolean IsPressLeftController(Controller controller, int buttonCode) {
		return buttonCode == Ouya.BUTTON_DPAD_LEFT;
	}

	@Override
	public boolean IsPressRightController(Controller controller, int buttonCode) {
		return buttonCode == Ouya.BUTTON_DPAD_RIGHT;
	}

	@Override
	public boolean IsPressJumpController(Controller controller, int buttonCode) {
		return buttonCode == Ouya.BUTTON_O;
	}

	@Override
	public boolean IsPressShootController(Controller controller, int buttonCode) {
		return buttonCode == Ouya.BUTTON_U;
	}

	@Override
	public boolean IsPressExitController(Controller controller, int buttonCode) {
		return buttonCode == Ouya.BUTTON_MENU;
	}

	@Override
	public boolean IsPressAnyController(Controller controller, int buttonCode) {
		// As with keys, every controller button code passes.
		return true;
	}
}
