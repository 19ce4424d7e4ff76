/*
 * Plays level 1 from the intro video up to the king's trigger. Holding Right walks the hero into
 * it, which opens the mission pages and holds him still. Each tap at the screen centre advances
 * DisplayPosition by 4, and the third page plays "recieve" and gives the compass. The tap past the
 * last page closes the mission with an "unlock", and the hero walks on while Right is still held.
 */
package com.quaroro.mysticmayhemgdxv4.android;

import static org.junit.Assert.*;

import android.view.KeyEvent;
import com.quaroro.mysticmayhemgdxv4.GameScreen;
import com.quaroro.mysticmayhemgdxv4.LevelSelectScreen;
import com.quaroro.mysticmayhemgdxv4.Settings;
import device.Device;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MissionTest {
	private final Device device = new Device();

	@Test
	public void touchingTheKingsTriggerShowsHisPagesGivesTheCompassAndFreesTheHeroAfter() {
		device.bootToMenu();
		device.tap(640, 720 - 185 * 720 / 573.75f); // START
		assertTrue(device.until(() -> device.screen() instanceof LevelSelectScreen, 100));
		device.frames(30);
		device.press(KeyEvent.KEYCODE_ENTER); // level 1: the intro video plays first
		device.endVideo();
		assertTrue(device.until(() -> device.screen() instanceof GameScreen, 1000));
		assertEquals(1, Settings.Level);
		GameScreen game = (GameScreen) device.screen();
		// Waits until the player exists and neither rise flag is set, so the walk starts from a
		// settled hero.
		assertTrue(device.until(() -> game.player != null && !game.IsRise && !game.player.IsResurrect, 600));
		assertFalse(game.player.gotCompass);

		device.keyDown(KeyEvent.KEYCODE_DPAD_RIGHT);
		assertTrue(device.until(() -> game.isShowMission, 120));
		assertEquals(0, game.MissionDataItems.DisplayPosition);
		// The position is sampled once the pages show; over the next 40 frames it may drift by no
		// more than 0.02.
		float x = game.player.Position.x;
		device.frames(40);
		assertEquals("held still while Right stays down", x, game.player.Position.x, 0.02f);

		for (int page = 4; page <= 12; page += 4) {
			device.tap(640, 360);
			device.frames(40);
			assertEquals(page, game.MissionDataItems.DisplayPosition);
			assertEquals("page 3 gives the compass", page >= 8 ? 1 : 0, device.plays("recieve"));
		}
		assertTrue(game.player.gotCompass);
		assertEquals(0, device.plays("unlock"));

		device.tap(640, 360); // closes the last page
		assertFalse(game.isShowMission);
		assertEquals(1, device.plays("unlock"));
		device.frames(30);
		assertTrue("walks on", game.player.Position.x > x + 0.2f);
	}
}
