/*
 * Drives the unpaid path: the store records a purchase flow for the full-game item, but BoughtGame
 * stays false. Starting level 4 therefore opens BuyGameScreen, whose button returns to the menu. A
 * second round checks that the input multiplexer holds exactly two processors. After exit, the
 * buy-game texture from the shared asset manager must still have a live GL handle.
 */
package com.quaroro.mysticmayhemgdxv4.android;

import static org.junit.Assert.*;

import android.view.KeyEvent;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.quaroro.mysticmayhemgdxv4.BuyGameScreen;
import com.quaroro.mysticmayhemgdxv4.LevelSelectScreen;
import com.quaroro.mysticmayhemgdxv4.MainMenuScreen;
import com.quaroro.mysticmayhemgdxv4.MysticMayhemGDX;
import com.quaroro.mysticmayhemgdxv4.Settings;
import com.quaroro.mysticmayhemgdxv4.android.util.TestStore;
import device.Device;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BuyUnpaidTest {
	private final Device device = new Device();

	@Test
	public void theStoreSellsNothingSoLevel4AsksToBuyAndItsBackButtonReturnsToTheMenu() throws Throwable {
		device.save("scores.json", "{levelData:[{LevelNumber:1,IsCompleted:true},{LevelNumber:2,IsCompleted:true},{LevelNumber:3,IsCompleted:true}]}");
		device.boot();
		TestStore store = new TestStore().install(); // only watches: the stand-in answers the flow
		assertTrue(device.until(() -> device.screen() instanceof MainMenuScreen, 3000));

		device.tap(640, 720 - 130 * 720 / 573.75f); // BUY GAME
		// store.flows lists the item ids a purchase flow was launched for; one tap must launch
		// exactly one.
		assertEquals(Arrays.asList("mystic_mayhem_full_game"), store.flows);
		assertFalse(Settings.BoughtGame);
		Stage stage = (Stage) ((InputMultiplexer) Gdx.input.getInputProcessor()).getProcessors().first();
		Actor buy = stage.getRoot().findActor("buygame");
		assertTrue(buy.isVisible());

		device.tap(640, 720 - 185 * 720 / 573.75f); // START
		assertTrue(device.until(() -> device.screen() instanceof LevelSelectScreen, 100));
		device.frames(120); // the map moves on to level 4, playable after level 3
		device.press(KeyEvent.KEYCODE_ENTER);
		// Without the purchase, entering level 4 opens the buy screen instead of a GameScreen,
		// though Settings.Level is already set to 4.
		assertTrue(device.screen() instanceof BuyGameScreen);
		assertEquals(4, Settings.Level);

		device.tap(478, 720 - 190); // back to the menu
		assertTrue(device.screen() instanceof MainMenuScreen);

		// asked again, it takes input through its new stage and itself only
		device.tap(640, 720 - 185 * 720 / 573.75f); // START
		device.frames(120);
		device.press(KeyEvent.KEYCODE_ENTER);
		assertTrue(device.screen() instanceof BuyGameScreen);
		// A processor left over from the first visit would raise this count above two.
		assertEquals(2, ((InputMultiplexer) Gdx.input.getInputProcessor()).size());
		device.tap(478, 720 - 190);

		// on exit its picture stays with the shared asset manager, still usable
		device.tap(device.find("EXIT").get(0));
		device.finish();
		// A handle of 0 would mean the texture had been disposed when the game exited.
		assertNotEquals(0, MysticMayhemGDX.ObjectManager.get("textures/buygame.png", Texture.class).getTextureObjectHandle());
	}
}
