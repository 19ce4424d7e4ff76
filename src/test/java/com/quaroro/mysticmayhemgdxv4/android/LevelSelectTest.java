/*
 * Covers the level-select screen. Opening it switches the music and keeps rendering continuous,
 * and a fresh save marks level 1 ready and level 2 not ready. Right then Enter on a locked level
 * plays a deny sound and stays on the screen, and Back returns to the menu. Later visits must
 * reread scores.json as it stands then. The static icon helper, shared with ResultsTest, reads
 * private fields by reflection.
 */
package com.quaroro.mysticmayhemgdxv4.android;

import static org.junit.Assert.*;

import android.view.KeyEvent;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.quaroro.mysticmayhemgdxv4.LevelSelectScreen;
import com.quaroro.mysticmayhemgdxv4.MainMenuScreen;
import com.quaroro.mysticmayhemgdxv4.audio.AudioManager;
import com.quaroro.mysticmayhemgdxv4.models.LevelSelectData;
import device.Device;
import java.lang.reflect.Field;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelSelectTest {
	private final Device device = new Device();

	@Test
	public void opensWithItsMusicDeniesALockedLevelAndGoesBack() throws Exception {
		device.bootToMenu();
		device.press(KeyEvent.KEYCODE_ENTER);
		assertTrue(device.screen() instanceof LevelSelectScreen);
		assertTrue(Gdx.graphics.isContinuousRendering()); // the map moves with time, not only on input
		assertTrue(AudioManager.AudioObjectManager.get("audio/levelselect.mp3", Music.class).isPlaying());
		assertFalse(AudioManager.AudioObjectManager.get("audio/menu.mp3", Music.class).isPlaying());
		assertEquals("ready", icon(device.screen(), 1));
		assertEquals("not ready", icon(device.screen(), 2));

		device.press(KeyEvent.KEYCODE_DPAD_RIGHT);
		// Sound counts run from boot, so exactly one click means nothing clicked before this
		// press.
		assertEquals(1, device.plays("click"));
		// Seventy frames let the map's move to level 2 finish before Enter is read.
		device.frames(70);
		device.press(KeyEvent.KEYCODE_ENTER);
		assertEquals(1, device.plays("deny"));
		assertTrue(device.screen() instanceof LevelSelectScreen);

		device.press(KeyEvent.KEYCODE_BACK);
		assertTrue(device.screen() instanceof MainMenuScreen);
		assertEquals(1, device.plays("coin"));

		// each later visit shows the scores as they are then: saved, then deleted by Options' Clear Data
		device.save("scores.json", "{levelData:[{LevelNumber:1,IsCompleted:true}]}");
		// The file was written while the menu showed, so a "complete" icon proves the scores are
		// reread on each visit.
		device.press(KeyEvent.KEYCODE_ENTER);
		assertEquals("complete", icon(device.screen(), 1));
		device.frames(70);
		device.press(KeyEvent.KEYCODE_BACK);
		device.tap(device.find("OPTIONS").get(0));
		device.tap(device.find("Clear Data").get(0));
		device.frames(30);
		device.tap(device.find("yes").get(0));
		device.frames(30);
		device.tap(device.find("OK").get(0));
		device.frames(30);
		device.press(KeyEvent.KEYCODE_BACK);

		device.press(KeyEvent.KEYCODE_ENTER);
		assertTrue(device.screen() instanceof LevelSelectScreen);
		assertEquals("ready", icon(device.screen(), 1));
	}

	/** The icon level select draws at this level's map point: "complete", "ready" or "not ready". */
	@SuppressWarnings("unchecked")
	static String icon(Object select, int level) throws ReflectiveOperationException {
		// Levels start at 1 and the list at 0, so level 2 reads element 1.
		LevelSelectData data = ((List<LevelSelectData>) field(select, "levelSelectData")).get(level - 1);
		String[] names = {"spriteListCompleted", "complete", "spriteReadyList", "ready", "spriteListNotCompleted", "not ready"};
		// A sprite matches when its corner sits 16 units left of and below the map point; for
		// MapLocation (100, 200) that is (84, 184). Lists are checked in pair order, so the first
		// match wins.
		for (int i = 0; i < names.length; i += 2)
			for (Sprite s : (List<Sprite>) field(select, names[i]))
				if (s.getX() == data.MapLocation.x - 16 && s.getY() == data.MapLocation.y - 16) return names[i + 1];
		// When no list holds a sprite at that point the result is null, which the callers'
		// assertEquals reports as a mismatch.
		return null;
	}

	private static Object field(Object o, String name) throws ReflectiveOperationException {
		// getDeclaredField sees only fields declared on LevelSelectScreen itself, and f.get throws
		// unless o is a LevelSelectScreen.
		Field f = LevelSelectScreen.class.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}
}
