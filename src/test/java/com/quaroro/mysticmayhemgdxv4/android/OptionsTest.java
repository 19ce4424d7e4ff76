package com.quaroro.mysticmayhemgdxv4.android;

import static org.junit.Assert.*;

import android.view.KeyEvent;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.utils.Json;
import com.quaroro.mysticmayhemgdxv4.MainMenuScreen;
import com.quaroro.mysticmayhemgdxv4.OptionsScreen;
import com.quaroro.mysticmayhemgdxv4.audio.AudioManager;
import com.quaroro.mysticmayhemgdxv4.models.SettingsValues;
import device.Device;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OptionsTest {
	private final Device device = new Device();

	/** The label right of the row's title shows the volume times ten. */
	private boolean shows(String value) {
		return !device.find(value).isEmpty();
	}

	@Test
	public void volumeStepsStopAtTheirEndsAndBackSavesThem() throws Exception {
		File saved = device.save("mm_settings.json", "{\"SoundVolume\":0.2,\"MusicVolume\":0.9}");
		device.bootToMenu();
		device.tap(device.find("OPTIONS").get(0));
		assertTrue(device.screen() instanceof OptionsScreen);
		Music menu = AudioManager.AudioObjectManager.get("audio/menu.mp3", Music.class);
		int shots = device.plays("shoot");

		// music up twice: 9 -> 10 -> 11 (raising checks the value before the step); a third does nothing
		for (int i = 0; i < 3; i++) device.tap(device.find(">").get(0));
		assertTrue(shows("11"));
		assertEquals(1.1f, menu.getVolume(), 1e-5f);
		assertTrue(menu.isPlaying());
		// FX down once: 2 -> 1, with a "shoot"; a second would reach 0 and does nothing
		device.tap(device.find("<").get(1));
		device.tap(device.find("<").get(1));
		assertTrue(shows("1"));
		assertEquals(shots + 1, device.plays("shoot"));

		int chosen = device.plays("chosen");
		device.press(KeyEvent.KEYCODE_BACK);
		assertTrue(device.screen() instanceof MainMenuScreen);
		assertEquals(chosen + 1, device.plays("chosen"));
		SettingsValues written = new Json().fromJson(SettingsValues.class, Files.readString(saved.toPath()));
		assertEquals(1.1f, written.MusicVolume, 1e-5f);
		assertEquals(0.1f, written.SoundVolume, 1e-5f);
	}
}
