package com.quaroro.mysticmayhemgdxv4.android;

import static org.junit.Assert.*;

import android.view.KeyEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.quaroro.mysticmayhemgdxv4.CreditsScreen;
import com.quaroro.mysticmayhemgdxv4.MainMenuScreen;
import com.quaroro.mysticmayhemgdxv4.OptionsScreen;
import device.Device;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
	private final Device device = new Device();

	private boolean highlighted(String text) {
		return ((Button) device.find(text).get(0).getParent()).isChecked();
	}

	private void start(int downs) {
		for (int i = 0; i < downs; i++) device.press(KeyEvent.KEYCODE_DPAD_DOWN);
		device.press(KeyEvent.KEYCODE_ENTER);
	}

	@Test
	public void downMovesAndWrapsTheHighlightAndStartOpensOptionsCreditsAndExits() throws Throwable {
		device.bootToMenu();
		int clicks = device.plays("click");

		// START, BUY GAME, OPTIONS, CREDITS, EXIT: each Down highlights the next, with a click
		device.press(KeyEvent.KEYCODE_DPAD_DOWN);
		assertTrue(highlighted("BUY GAME"));
		for (int i = 0; i < 3; i++) device.press(KeyEvent.KEYCODE_DPAD_DOWN);
		assertTrue(highlighted("EXIT"));
		device.press(KeyEvent.KEYCODE_DPAD_DOWN);
		assertTrue(highlighted("START"));
		assertFalse(highlighted("EXIT"));
		assertEquals(clicks + 5, device.plays("click"));

		// from START (as each time the menu shows), OPTIONS is two Downs away, CREDITS three, EXIT four
		start(2);
		assertTrue(device.screen() instanceof OptionsScreen);
		device.press(KeyEvent.KEYCODE_BACK);
		assertTrue(device.screen() instanceof MainMenuScreen);
		start(3);
		assertTrue(device.screen() instanceof CreditsScreen);
		device.press(KeyEvent.KEYCODE_BACK);
		assertTrue(device.screen() instanceof MainMenuScreen);

		start(4);
		assertTrue(device.controller.get().isFinishing());
		device.finish();
		assertTrue(device.controller.get().isDestroyed());
		// launched again in the same process: a new game with its own views
		device.bootToMenu();
		assertNotNull(device.controller.get().findViewById(101));
	}
}
