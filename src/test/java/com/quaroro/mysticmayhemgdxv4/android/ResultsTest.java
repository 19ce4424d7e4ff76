package com.quaroro.mysticmayhemgdxv4.android;

import static org.junit.Assert.*;

import android.view.KeyEvent;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.Json;
import com.quaroro.mysticmayhemgdxv4.GameScreen;
import com.quaroro.mysticmayhemgdxv4.LevelSelectScreen;
import com.quaroro.mysticmayhemgdxv4.MysticMayhemGDX;
import com.quaroro.mysticmayhemgdxv4.Settings;
import com.quaroro.mysticmayhemgdxv4.audio.AudioManager;
import com.quaroro.mysticmayhemgdxv4.models.LevelScoreData;
import com.quaroro.mysticmayhemgdxv4.models.LevelSelectData;
import device.Device;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResultsTest {
	private final Device device = new Device();
	private final File scores = new File(RuntimeEnvironment.getApplication().getFilesDir(), "scores.json");

	@Test
	public void theDoorEndsTheLevelAndTheResultsSaveItsScore() throws Exception {
		// level 1 done, level 2 failed before: level select opens on level 2
		Files.writeString(scores.toPath(), "{levelData:[{LevelNumber:1,IsCompleted:true,Rating:C,ScorePercent:75,LevelScore:300,Deaths:0},"
				+ "{LevelNumber:2,IsCompleted:false,Rating:F,ScorePercent:40,LevelScore:100,Deaths:3}]}");
		device.bootToMenu();
		device.press(KeyEvent.KEYCODE_ENTER);

		// star 100 + coin 100, no deaths, health 70 after two touches of the enemy:
		// rank (200 + 7 * 25) / 150 possible (star 100, enemy 50) = 250%; counted score 200 + bonus 175
		play(2, 0);
		assertTrue(AudioManager.AudioObjectManager.get("audio/fasttrack.mp3", Music.class).isPlaying());
		List<LevelSelectData> saved = saved();
		assertEquals(2, saved.size());
		assertEquals("C", saved.get(0).Rating); // level 1 kept
		assertEntry(saved.get(1), 2, true, "A+", 250, 375, 0); // replaced in place
		assertTrue(saved.get(1).ScoreDate.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d (AM|PM)"));

		device.tap(640, 360);
		assertTrue(device.screen() instanceof LevelSelectScreen);
		assertEquals("complete", LevelSelectTest.icon(device.screen(), 2));
		assertEquals("ready", LevelSelectTest.icon(device.screen(), 3));
		assertEquals("not ready", LevelSelectTest.icon(device.screen(), 4));

		// three deaths: (200 - 300 + 175) / 150 = 50%, failed; each death takes 100 off the counted score
		play(3, 3);
		// level 2's screen is gone, but not the loading image that the asset manager still lends out
		assertNotEquals(0, MysticMayhemGDX.ObjectManager.get("menu/loading.png", Texture.class).getTextureObjectHandle());
		saved = saved();
		assertEquals(3, saved.size());
		assertEntry(saved.get(2), 3, false, "F", 50, 75, 3); // appended
	}

	/** Starts the highlighted level, dies on the spikes, walks right to the door and waits for the results' save. */
	private void play(int level, int deaths) {
		device.frames(70);
		device.press(KeyEvent.KEYCODE_ENTER);
		assertTrue(device.until(() -> device.screen() instanceof GameScreen && ((GameScreen) device.screen()).player != null, 600));
		assertEquals(level, Settings.Level);
		GameScreen game = (GameScreen) device.screen();
		for (int i = 0; i < deaths; i++) {
			device.keyDown(KeyEvent.KEYCODE_DPAD_LEFT);
			assertTrue(device.until(() -> game.player.IsDead, 900));
			device.keyUp(KeyEvent.KEYCODE_DPAD_LEFT);
			assertTrue(device.until(() -> game.player.IsResurrect, 600));
		}
		device.keyDown(KeyEvent.KEYCODE_DPAD_RIGHT);
		assertTrue(device.until(() -> game.player.IsComplete, 900));
		device.keyUp(KeyEvent.KEYCODE_DPAD_RIGHT);
		assertTrue(device.until(() -> game.hud._isFinishedSaving, 900));
	}

	private List<LevelSelectData> saved() throws Exception {
		return new Json().fromJson(LevelScoreData.class, Files.readString(scores.toPath())).levelData;
	}

	private static void assertEntry(LevelSelectData e, int level, boolean completed, String grade, float rank, float score, int deaths) {
		assertEquals(level, e.LevelNumber);
		assertEquals(completed, e.IsCompleted);
		assertEquals(grade, e.Rating);
		assertEquals(rank, e.ScorePercent, 0f);
		assertEquals(score, e.LevelScore, 0f);
		assertEquals(deaths, e.Deaths);
	}
}
