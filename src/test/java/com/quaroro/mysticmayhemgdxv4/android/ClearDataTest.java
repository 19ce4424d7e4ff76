/*
 * Checks the Options screen's Clear Data dialog. Answering "no" keeps scores.json, while "yes"
 * deletes it and shows a confirmation. A second "yes", with no file left, shows the failure
 * message.
 */
package com.quaroro.mysticmayhemgdxv4.android;

import static org.junit.Assert.*;

import com.quaroro.mysticmayhemgdxv4.OptionsScreen;
import device.Device;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClearDataTest {
	private final Device device = new Device();

	/** Clear Data, then a button of "Delete Saved Data?" ("yes" or "no"); a dialog takes 0.4 s to fade in or out. */
	private void clearData(String answer) {
		device.tap(device.find("Clear Data").get(0));
		// Thirty frames are waited out so the dialog has finished fading in before its buttons are
		// searched and tapped.
		device.frames(30);
		assertEquals(1, device.find("Delete Saved Data?").size());
		device.tap(device.find(answer).get(0));
		device.frames(30);
		assertTrue(device.find("Delete Saved Data?").isEmpty());
	}

	@Test
	public void noKeepsTheScoresYesDeletesThemAndThenFindsNone() throws Exception {
		File scores = device.save("scores.json", "{\"levelData\":[]}");
		device.bootToMenu();
		device.tap(device.find("OPTIONS").get(0));
		assertTrue(device.screen() instanceof OptionsScreen);

		clearData("no");
		assertTrue(scores.exists());

		clearData("yes");
		assertFalse(scores.exists());
		assertEquals(1, device.find("File Successfully Deleted").size());
		device.tap(device.find("OK").get(0));
		device.frames(30);
		assertTrue(device.find("File Successfully Deleted").isEmpty());

		// The file is already gone, so this third round expects the failure text instead of a
		// second deletion.
		clearData("yes");
		assertEquals(1, device.find("Unable to delete file.").size());
	}
}
