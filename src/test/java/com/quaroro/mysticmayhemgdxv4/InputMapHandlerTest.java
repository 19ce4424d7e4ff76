/*
 * Checks which keys and Ouya buttons reach each logical button, and that a press is reported once
 * until released. InputMapHandler is driven through static calls and a static IsMenu flag. So
 * freshInput resets that flag and calls Initialize before each test, to keep one test's presses
 * from reaching the next.
 */
package com.quaroro.mysticmayhemgdxv4;

import static org.junit.Assert.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.controllers.mappings.Ouya;
import org.junit.Before;
import org.junit.Test;

public class InputMapHandlerTest {

	@Before
	public void freshInput() {
		// Gdx.graphics becomes a proxy whose methods answer 0, false or null (see UtilTest.stub).
		Gdx.graphics = UtilTest.stub(Graphics.class);
		InputMapHandler.IsMenu = false;
		InputMapHandler.Initialize(null);
	}

	private static boolean key(ButtonMap button, int keyCode) {
		// Uses the same null controller and fixed flags for every call, so each assertion varies
		// only the code and the button.
		return InputMapHandler.CheckKey(null, keyCode, button, false, true);
	}

	private static boolean pad(ButtonMap button, int buttonCode) {
		return InputMapHandler.CheckController(null, buttonCode, button, false, true);
	}

	@Test
	public void keysAndOuyaButtonsReachTheirUses() {
		assertTrue(key(ButtonMap.Start, Keys.ENTER) && key(ButtonMap.Start, Ouya.BUTTON_O));
		assertTrue(key(ButtonMap.A, Keys.BACK) && key(ButtonMap.A, Keys.ESCAPE) && key(ButtonMap.A, Ouya.BUTTON_A));
		assertFalse("the letter A steers left", key(ButtonMap.A, Keys.A));
		assertTrue(key(ButtonMap.Left, Keys.A));
		assertTrue(key(ButtonMap.Jump, Keys.SPACE) && key(ButtonMap.Jump, Ouya.BUTTON_O));
		assertFalse("up climbs ladders", key(ButtonMap.Jump, Keys.UP) || key(ButtonMap.Jump, Keys.W));
		assertTrue(key(ButtonMap.Shoot, Keys.X) && key(ButtonMap.Shoot, Keys.CONTROL_LEFT) && key(ButtonMap.Shoot, Ouya.BUTTON_U));
		assertTrue(key(ButtonMap.Exit, Keys.ESCAPE) && key(ButtonMap.Exit, Keys.MENU));
		// Codes do not leak into neighbouring buttons: SPACE does not start and ENTER does not
		// exit.
		assertFalse(key(ButtonMap.Start, Keys.SPACE) || key(ButtonMap.Exit, Keys.ENTER));

		assertTrue(pad(ButtonMap.Start, Ouya.BUTTON_O) && pad(ButtonMap.Jump, Ouya.BUTTON_O));
		assertTrue(pad(ButtonMap.A, Ouya.BUTTON_A) && pad(ButtonMap.Shoot, Ouya.BUTTON_U) && pad(ButtonMap.Exit, Ouya.BUTTON_MENU));
		// On the pad, O and A stay apart even though O serves both start and jump.
		assertFalse(pad(ButtonMap.A, Ouya.BUTTON_O) || pad(ButtonMap.Start, Ouya.BUTTON_A));
		assertTrue(pad(ButtonMap.Down, Ouya.BUTTON_DPAD_DOWN) && !pad(ButtonMap.Down, Ouya.BUTTON_DPAD_UP));
	}

	@Test
	public void aKeyPressCountsOnceUntilReleased() {
		// After a down event and Update, the first GetState reads Pressed and the next reads
		// Released while the key is still down, so reading the state uses up the press.
		InputMapHandler.CheckInputKey(null, Keys.ENTER);
		InputMapHandler.Update();
		assertEquals(ButtonState.Pressed, InputMapHandler.GetState(ButtonMap.Start));
		assertEquals("held", ButtonState.Released, InputMapHandler.GetState(ButtonMap.Start));
		assertEquals("another button", ButtonState.Released, InputMapHandler.GetState(ButtonMap.A));

		// A second down event with no key up in between does not produce another Pressed.
		InputMapHandler.CheckInputKey(null, Keys.ENTER); // key repeat while held
		InputMapHandler.Update();
		assertEquals(ButtonState.Released, InputMapHandler.GetState(ButtonMap.Start));

		// After the key up and an Update, a new down counts again, and GetState sees it even
		// before the next Update.
		InputMapHandler.CheckInputKeyUp(null, Keys.ENTER);
		InputMapHandler.Update();
		InputMapHandler.CheckInputKey(null, Keys.ENTER);
		assertEquals(ButtonState.Pressed, InputMapHandler.GetState(ButtonMap.Start));
	}
}
