/*
 * Drives a purchase that succeeds. With levels 1 to 3 saved as completed, it boots to the main
 * menu and taps BUY GAME. It then checks that Settings.BoughtGame turns true and the menu's
 * "buygame" actor hides, and finally starts the game and checks that level 4 opens as a
 * GameScreen.
 */
package com.quaroro.mysticmayhemgdxv4.android;

import static org.junit.Assert.*;

import android.view.KeyEvent;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.quaroro.mysticmayhemgdxv4.GameScreen;
import com.quaroro.mysticmayhemgdxv4.LevelSelectScreen;
import com.quaroro.mysticmayhemgdxv4.MainMenuScreen;
import com.quaroro.mysticmayhemgdxv4.Settings;
import com.quaroro.mysticmayhemgdxv4.android.util.TestStore;
import device.Device;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BuyPaidTest {
	private final Device device = new Device();

	@Test
	public void aPurchaseHidesBuyGameAndLevel4Starts() throws Exception {
		// Three completed levels make level 4 the next one on the map; the file is written before
		// boot so it is already there when the game loads its scores.
		device.save("scores.json", "{levelData:[{LevelNumber:1,IsCompleted:true},{LevelNumber:2,IsCompleted:true},{LevelNumber:3,IsCompleted:true}]}");
		device.boot();
		// The store is installed after boot but before the first tap, so the BUY GAME tap goes
		// through it.
		TestStore store = new TestStore().install();
		store.sells = true; // test-only: the purchase flow succeeds
		assertTrue(device.until(() -> device.screen() instanceof MainMenuScreen, 3000));
		assertFalse(Settings.BoughtGame);
		Stage stage = (Stage) ((InputMultiplexer) Gdx.input.getInputProcessor()).getProcessors().first();
		assertTrue(stage.getRoot().findActor("buygame").isVisible());

		// Taps use 1280x720 screen pixels with y counted from the top; the menu's virtual height
		// of 573.75 is stretched to 720, so y = 720 - 130 * 720 / 573.75 ≈ 556.9.
		device.tap(640, 720 - 130 * 720 / 573.75f); // BUY GAME
		assertTrue(Settings.BoughtGame);
		assertFalse(stage.getRoot().findActor("buygame").isVisible());

		device.tap(640, 720 - 185 * 720 / 573.75f); // START
		assertTrue(device.until(() -> device.screen() instanceof LevelSelectScreen, 100));
		device.frames(120); // the map moves on to level 4, playable after level 3
		device.press(KeyEvent.KEYCODE_ENTER);
		assertTrue(device.screen() instanceof GameScreen);
		assertEquals(4, Settings.Level);
	}
}
