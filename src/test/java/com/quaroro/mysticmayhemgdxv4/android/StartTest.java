/*
 * Boots with saved volumes of 0.3 for sound and 0.7 for music and checks the launch path. The
 * screens must open as InitializeScreen, SplashScreen and MainMenuScreen in that order. The menu
 * music must play at the saved music volume, and the sound volume must be loaded.
 */
package com.quaroro.mysticmayhemgdxv4.android;

import static org.junit.Assert.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.quaroro.mysticmayhemgdxv4.MainMenuScreen;
import com.quaroro.mysticmayhemgdxv4.Settings;
import com.quaroro.mysticmayhemgdxv4.audio.AudioManager;
import device.Device;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	private final Device device = new Device();

	@Test
	public void launchLoadsSplashesAndOpensTheMenuWithSavedVolumesAndTheStoreAsked() throws Exception {
		device.save("mm_settings.json", "{\"SoundVolume\":0.3,\"MusicVolume\":0.7}");
		device.bootToMenu();
		assertEquals(Arrays.asList("InitializeScreen", "SplashScreen", "MainMenuScreen"), device.opened);

		Music menu = AudioManager.AudioObjectManager.get("audio/menu.mp3", Music.class);
		assertTrue(menu.isPlaying());
		assertEquals(0.7f, menu.getVolume(), 0f);
		assertEquals(0.3f, AudioManager.SoundVolume, 0f);

		// the store answers unpaid: the menu keeps its BUY GAME button
		assertFalse(Settings.BoughtGame);
		// The first processor in the multiplexer is taken as the menu's scene2d stage, and the
		// actor named "buygame" is looked up in its tree; findActor returns null when no actor has
		// that name, hence the null check.
		Stage stage = (Stage) ((InputMultiplexer) Gdx.input.getInputProcessor()).getProcessors().first();
		Actor buy = stage.getRoot().findActor("buygame");
		assertTrue(buy != null && buy.isVisible());
	}
}
