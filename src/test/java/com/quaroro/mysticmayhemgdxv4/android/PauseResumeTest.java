/*
 * With level 1 saved as done, starts level 2 and walks the hero right, then taps the in-game
 * settings icon. The menu shows with the level's song stopped. RESUME must return the very same
 * GameScreen object, with the hero where he stood and the song playing again.
 */
package com.quaroro.mysticmayhemgdxv4.android;

import static org.junit.Assert.*;

import android.view.KeyEvent;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.math.Vector3;
import com.quaroro.mysticmayhemgdxv4.GameScreen;
import com.quaroro.mysticmayhemgdxv4.LevelSelectScreen;
import com.quaroro.mysticmayhemgdxv4.MainMenuScreen;
import com.quaroro.mysticmayhemgdxv4.audio.AudioManager;
import device.Device;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PauseResumeTest {
	private final Device device = new Device();

	@Test
	public void theSettingsIconPausesToTheMenuAndResumeReturnsToTheSameLevel() throws Exception {
		// level 1 done: level select starts on level 2
		device.save("scores.json", "{\"levelData\":[{\"LevelNumber\":1,\"IsCompleted\":true,\"Rating\":\"A\"}]}");
		device.bootToMenu();
		device.press(KeyEvent.KEYCODE_ENTER);
		assertTrue(device.screen() instanceof LevelSelectScreen);
		device.frames(120); // the map moves on to level 2
		device.press(KeyEvent.KEYCODE_ENTER);
		assertTrue(device.until(() -> device.screen() instanceof GameScreen, 100));
		GameScreen game = (GameScreen) device.screen();
		assertTrue(device.until(() -> game.player != null && !game.IsRise && !game.player.IsResurrect, 600));

		// level 2 plays song level0; the hero walks right a while, then stands
		Music song = AudioManager.AudioObjectManager.get("audio/level0.mp3", Music.class);
		assertTrue(song.isPlaying());
		device.keyDown(KeyEvent.KEYCODE_DPAD_RIGHT);
		device.frames(40);
		device.keyUp(KeyEvent.KEYCODE_DPAD_RIGHT);
		device.frames(30);
		// cpy takes a snapshot; keeping the live Position vector would only compare it with itself
		// later.
		Vector3 where = game.player.Position.cpy();
		assertTrue(where.x > 2.05f);

		// settings icon: 70x70 at virtual (920, 473.75) of 1020x573.75, stretched to 1280x720
		device.tap(955 * 1280 / 1020f, 720 - 508.75f * 720 / 573.75f);
		assertTrue(device.screen() instanceof MainMenuScreen);
		assertFalse(song.isPlaying());
		device.tap(device.find("RESUME").get(0));
		assertSame(game, device.screen());
		assertEquals(where, game.player.Position);
		assertTrue(song.isPlaying());
	}
}
