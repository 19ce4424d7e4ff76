package com.quaroro.mysticmayhemgdxv4.android;

import static org.junit.Assert.*;

import android.view.KeyEvent;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Json;
import com.quaroro.mysticmayhemgdxv4.MainMenuScreen;
import com.quaroro.mysticmayhemgdxv4.MysticMayhemGDX;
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
	public void volumeStepsStopAtTheirEndsAndBackSavesThem() throws Throwable {
		File saved = device.save("mm_settings.json", "{\"SoundVolume\":0.9,\"MusicVolume\":0.9}");
		device.bootToMenu();
		device.tap(device.find("OPTIONS").get(0));
		assertTrue(device.screen() instanceof OptionsScreen);
		Music menu = AudioManager.AudioObjectManager.get("audio/menu.mp3", Music.class);
		int shots = device.plays("shoot");

		// music up: 9 -> 10; a second and third do nothing, as 1.0 is the top
		for (int i = 0; i < 3; i++) device.tap(device.find(">").get(0));
		assertTrue(shows("10"));
		assertEquals(1.0f, menu.getVolume(), 1e-5f);
		assertTrue(menu.isPlaying());
		// FX up: 9 -> 10, with a "shoot"; a second does nothing
		device.tap(device.find(">").get(1));
		device.tap(device.find(">").get(1));
		assertEquals(2, device.find("10").size());
		assertEquals(1.0f, AudioManager.SoundVolume, 1e-5f);
		assertEquals(shots + 1, device.plays("shoot"));
		// FX down: nine steps to 0.1, each with a "shoot"; a tenth would reach 0 and does nothing
		for (int i = 0; i < 10; i++) device.tap(device.find("<").get(1));
		assertEquals(0.1f, AudioManager.SoundVolume, 1e-5f);
		assertEquals(shots + 10, device.plays("shoot"));

		int chosen = device.plays("chosen");
		device.press(KeyEvent.KEYCODE_BACK);
		assertTrue(device.screen() instanceof MainMenuScreen);
		assertEquals(chosen + 1, device.plays("chosen"));
		SettingsValues written = new Json().fromJson(SettingsValues.class, Files.readString(saved.toPath()));
		assertEquals(1.0f, written.MusicVolume, 1e-5f);
		assertEquals(0.1f, written.SoundVolume, 1e-5f);

		// a second visit frees the textures the first one made; on exit the dialog's atlas stays with the shared asset manager
		int textures = Texture.getNumManagedTextures();
		device.tap(device.find("OPTIONS").get(0));
		assertTrue(device.screen() instanceof OptionsScreen);
		device.press(KeyEvent.KEYCODE_BACK);
		assertEquals(textures, Texture.getNumManagedTextures());

		device.tap(device.find("EXIT").get(0));
		device.finish();
		TextureAtlas shared = MysticMayhemGDX.ObjectManager.get("menu/uiskin.atlas", TextureAtlas.class);
		assertNotEquals(0, shared.getRegions().first().getTexture().getTextureObjectHandle());
	}
}
