/*
 * Starting level 1 shows the Android VideoView with id 101, set to the intro resource. GameScreen
 * is not opened until device.endVideo() ends playback, which hides the view and lets the level
 * load.
 */
package com.quaroro.mysticmayhemgdxv4.android;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.widget.VideoView;
import com.quaroro.mysticmayhemgdxv4.GameScreen;
import com.quaroro.mysticmayhemgdxv4.LevelSelectScreen;
import com.quaroro.mysticmayhemgdxv4.Settings;
import device.Device;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntroVideoTest {
	private final Device device = new Device();

	@Test
	public void startingLevelOnePlaysTheIntroThenOpensTheLevel() {
		device.bootToMenu();
		device.press(KeyEvent.KEYCODE_ENTER);
		assertTrue(device.screen() instanceof LevelSelectScreen);
		device.press(KeyEvent.KEYCODE_ENTER);

		VideoView video = device.controller.get().findViewById(101);
		assertEquals(View.VISIBLE, video.getVisibility());
		// This pins the raw resource id, so the URI check below, which looks for that id at the
		// end, tests the right file.
		assertEquals(0x7f040002, R.raw.mm_intro_withmusic);
		assertTrue(shadowOf(video).getVideoURIString().endsWith("/" + 0x7f040002));
		assertFalse(device.opened.contains("GameScreen"));

		device.endVideo();
		assertEquals(View.GONE, video.getVisibility());
		assertTrue(device.until(() -> device.screen() instanceof GameScreen, 600));
		assertEquals(1, Settings.Level);
	}
}
