package com.quaroro.mysticmayhemgdxv4.android;

import static org.junit.Assert.*;

import com.quaroro.mysticmayhemgdxv4.Settings;
import com.quaroro.mysticmayhemgdxv4.android.util.TestStore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Needs Android's Looper and Log, so it runs under Robolectric, but boots nothing: the launcher is only constructed. */
@RunWith(RobolectricTestRunner.class)
public class InventoryTest {
	@Test
	public void theGameCountsAsBoughtExactlyWhileTheInventoryOwnsTheFullGame() throws Exception {
		AndroidLauncher launcher = new AndroidLauncher();
		TestStore store = new TestStore().install(); // the listener answers only while a helper is set
		Settings.BoughtGame = true;
		store.queryInventoryAsync(launcher.mGotInventoryListener);
		assertFalse(Settings.BoughtGame);
		store.own(launcher.SKU_BUY_FULL_GAME);
		store.queryInventoryAsync(launcher.mGotInventoryListener);
		assertTrue(Settings.BoughtGame);
	}
}
