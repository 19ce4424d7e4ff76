/*
 * Walks through the credits. The ">" button turns pages 1 to 4 with one click sound each and does
 * nothing on page 4. BACK returns to the menu with one coin sound. A second visit must leave
 * Texture's managed count unchanged, so the screen frees what it loads.
 */
package com.quaroro.mysticmayhemgdxv4.android;

import static org.junit.Assert.*;

import com.badlogic.gdx.graphics.Texture;
import com.quaroro.mysticmayhemgdxv4.CreditsScreen;
import com.quaroro.mysticmayhemgdxv4.MainMenuScreen;
import device.Device;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CreditsTest {
	private final Device device = new Device();

	@Test
	public void nextStepsThroughTheFourPagesAndBackReturnsWithACoin() {
		device.bootToMenu();
		device.tap(device.find("CREDITS").get(0));
		assertTrue(device.screen() instanceof CreditsScreen);
		assertEquals(1, device.find("Page 1 OF 4").size());
		// Sound counts are compared as deltas from this baseline, so clicks played earlier do not
		// matter.
		int clicks = device.plays("click");

		for (int page = 2; page <= 4; page++) {
			device.tap(device.find(">").get(0));
			assertEquals(1, device.find("Page " + page + " OF 4").size());
		}
		assertEquals(clicks + 3, device.plays("click"));
		// the last page stays, silently
		device.tap(device.find(">").get(0));
		assertEquals(1, device.find("Page 4 OF 4").size());
		assertEquals(clicks + 3, device.plays("click"));

		int coins = device.plays("coin");
		device.tap(device.find("BACK").get(0));
		assertTrue(device.screen() instanceof MainMenuScreen);
		assertEquals(coins + 1, device.plays("coin"));

		// a second visit frees the textures the first one made
		int textures = Texture.getNumManagedTextures();
		device.tap(device.find("CREDITS").get(0));
		assertEquals(1, device.find("Page 1 OF 4").size());
		device.tap(device.find("BACK").get(0));
		assertEquals(textures, Texture.getNumManagedTextures());
	}
}
