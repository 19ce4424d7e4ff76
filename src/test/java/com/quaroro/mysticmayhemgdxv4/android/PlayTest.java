package com.quaroro.mysticmayhemgdxv4.android;

import static org.junit.Assert.*;

import android.view.KeyEvent;
import com.quaroro.mysticmayhemgdxv4.GameScreen;
import com.quaroro.mysticmayhemgdxv4.LevelSelectScreen;
import com.quaroro.mysticmayhemgdxv4.Settings;
import com.quaroro.mysticmayhemgdxv4.models.Player;
import device.Device;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayTest {
	private final Device device = new Device();

	@Test
	public void heroWalksJumpsShootsScoresDiesAndRisesAtTheCheckpoint() throws Exception {
		// level 1 completed: level select opens on level 2, which starts without the intro or the mission
		device.save("scores.json", "{levelData:[{LevelNumber:1,IsCompleted:true,Rating:C,ScorePercent:75,LevelScore:300,Deaths:0}]}");
		device.bootToMenu();
		device.press(KeyEvent.KEYCODE_ENTER);
		assertTrue(device.screen() instanceof LevelSelectScreen);
		device.frames(90);
		device.press(KeyEvent.KEYCODE_ENTER);
		assertTrue(device.until(() -> device.screen() instanceof GameScreen, 600));
		assertEquals(2, Settings.Level);
		GameScreen game = (GameScreen) device.screen();
		assertTrue(device.until(() -> game.player != null && !game.IsRise && !game.player.IsResurrect, 600));
		device.frames(30);
		Player hero = game.player;
		float x = hero.Position.x, floor = hero.Position.y;

		device.keyDown(KeyEvent.KEYCODE_DPAD_RIGHT);
		assertTrue("walks to the star", device.until(() -> hero.Score == 100, 60));
		device.keyUp(KeyEvent.KEYCODE_DPAD_RIGHT);
		assertTrue(hero.Position.x > x + 0.6f);

		// icons in the 1020x573.75 viewport stretched to 1280x720: jump at (770, 100), fire at (870, 140), 80 square
		device.tap(810 * 1280 / 1020f, 720 - 140 * 720 / 573.75f);
		assertTrue(device.plays("jump") > 0); // twice in that frame: the icon's touchDown, then the Jump state it sets
		assertTrue(device.until(() -> hero.Position.y > floor + 0.2f, 30));
		assertTrue(device.until(() -> hero.Position.y < floor + 0.01f, 120));
		device.tap(910 * 1280 / 1020f, 720 - 180 * 720 / 573.75f);
		assertEquals(1, device.plays("shoot"));
		assertTrue(hero.IsShooting);

		device.keyDown(KeyEvent.KEYCODE_DPAD_LEFT);
		assertTrue("dies on the spikes", device.until(() -> hero.IsDead, 120));
		device.keyUp(KeyEvent.KEYCODE_DPAD_LEFT);
		assertEquals(1, device.plays("dead"));
		assertTrue(device.until(() -> hero.IsResurrect, 300));
		assertEquals(1, hero.DeathCount);
		// the last checkpoint passed is the start (H)
		assertEquals(game.CheckPoint.x, hero.Position.x, 0f);
		assertEquals(game.CheckPoint.y, hero.Position.y, 0f);
	}
}
