/*
 * Plays the final level end to end under Robolectric. It seeds a save with levels 1 to 29 done,
 * marks the full game as owned, and goes from the menu through level select into level 30. It then
 * drives the boss fight by moving the hero and tapping fire until the boss dies. Finally it checks
 * the saved scores and the ending video, and that the video's end leads back to the main menu.
 * Each step waits for the screen or state that the step before it produces, so the steps must stay
 * in this order.
 */
package com.quaroro.mysticmayhemgdxv4.android;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.widget.VideoView;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g3d.Renderable;
import com.badlogic.gdx.graphics.g3d.attributes.ColorAttribute;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.Pool;
import com.quaroro.mysticmayhemgdxv4.FrameCounter;
import com.quaroro.mysticmayhemgdxv4.GameScreen;
import com.quaroro.mysticmayhemgdxv4.LevelSelectScreen;
import com.quaroro.mysticmayhemgdxv4.MainMenuScreen;
import com.quaroro.mysticmayhemgdxv4.Settings;
import com.quaroro.mysticmayhemgdxv4.android.util.TestStore;
import com.quaroro.mysticmayhemgdxv4.datamanagers.CoreRenderer;
import com.quaroro.mysticmayhemgdxv4.models.LevelScoreData;
import com.quaroro.mysticmayhemgdxv4.models.Player;
import com.quaroro.mysticmayhemgdxv4.models.Projectile;
import device.Device;
import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BossTest {
	private final Device device = new Device();

	@Test
	public void shotsBeatTheBossThenLevel30IsSavedAndTheEndingLeadsToTheMenu() throws Exception {
		StringBuilder done = new StringBuilder();
		// Writes 29 entries, levels 1 to 29, all completed, with a comma before every entry but
		// the first.
		for (int n = 1; n < 30; n++)
			done.append(n > 1 ? "," : "").append("{LevelNumber:").append(n).append(",IsCompleted:true}");
		File scores = device.save("scores.json", "{levelData:[" + done + "]}");
		device.boot();
		new TestStore().install().own("mystic_mayhem_full_game"); // bought, before the menu asks the store
		assertTrue(device.until(() -> device.screen() instanceof MainMenuScreen, 3000));
		assertTrue(Settings.BoughtGame);
		// Turns the button's virtual height of 185, in the 573.75-high viewport that 1280x720
		// gets, into pixels from the top: 720 - 185*720/573.75 ≈ 487.8.
		device.tap(640, 720 - 185 * 720 / 573.75f); // START
		assertTrue(device.until(() -> device.screen() instanceof LevelSelectScreen, 100));
		device.frames(120); // the map moves on to level 30
		device.press(KeyEvent.KEYCODE_ENTER);
		assertTrue(device.until(() -> device.screen() instanceof GameScreen, 1000));
		assertEquals(30, Settings.Level);
		GameScreen game = (GameScreen) device.screen();
		// Waits until the boss and hero both exist and the hero is no longer rising or
		// resurrecting, so the fight starts from a settled state.
		assertTrue(device.until(() -> game.boss != null && game.player != null && !game.IsRise && !game.player.IsResurrect, 600));

		// the boss shoots toward the hero standing 1.5 right of it
		Player hero = game.player;
		// Keeps the hero's starting point so he can be put back there before firing, which fire
		// depends on.
		float x = hero.Position.x, y = hero.Position.y;
		assertTrue(device.until(() -> game.boss.CanShoot, 120));
		hero.Position.x = game.boss.Position.x + 1.5f;
		// CanShoot turning false is taken as the shot having left, so the newest active bullet is
		// the boss's.
		assertTrue(device.until(() -> !game.boss.CanShoot, 5));
		Projectile bossShot = game.projectileManager.ActiveBullets.peek();
		assertTrue("on the hero's side", bossShot.originalPosition.x > game.boss.Position.x);
		device.frame();
		assertTrue("toward the hero", bossShot.position.x > bossShot.originalPosition.x);
		// held on the boss within the hit's immunity time: 20 health lost once
		assertTrue(device.until(() -> !hero.IsHit, 30));
		float health = hero.Health;
		for (int i = 0; i < 10; i++) {
			// Position and velocity are pinned again every frame, so the hero stays in contact for
			// all 10 frames.
			hero.Position.set(game.boss.Position.x, game.boss.Position.y, hero.Position.z);
			hero.Velocity.set(0, 0);
			device.frame();
		}
		assertEquals(health - 20, hero.Health, 0);
		hero.Position.set(x, y, hero.Position.z); // back where he rose

		// Each landed hit growls once: the first leaves the boss at 90, and the tenth comes with
		// its death.
		fire(() -> device.plays("growl") == 1);
		assertEquals(90, game.boss.Health, 0);
		FrameCounter.Counter = 0; // a flash frame: the hit boss, head and 20 body parts, is drawn red
		Array<Renderable> drawn = new Array<>();
		// The renderer is built fresh and only asked for renderables, so the material colours can
		// be read without drawing.
		new CoreRenderer(game, game.camera).getRenderables(drawn, new Pool<Renderable>() {
			protected Renderable newObject() { return new Renderable(); }
		});
		int red = 0;
		for (Renderable r : drawn)
			if ((r.meshPart.mesh == game.boss.Mesh || r.meshPart.mesh == game.boss.bossBodyMesh)
					&& Color.RED.equals(((ColorAttribute) r.material.get(ColorAttribute.Diffuse)).color))
				red++;
		assertEquals(21, red);
		// within the hit's immunity time a hero shot on the boss passes through it
		game.projectileManager.AddItem(game.boss.Position.cpy().add(0.06f, 0.06f, 0), true, false, true);
		Projectile shot = game.projectileManager.ActiveBullets.peek();
		device.frame();
		assertTrue(shot.alive);
		assertEquals(90, game.boss.Health, 0);
		assertEquals(1, device.plays("growl"));

		fire(() -> game.boss.IsDead);
		assertEquals(10, device.plays("growl"));
		assertTrue(game.player.IsComplete);
		// Waits for the HUD's save flag before reading the file, so the read sees the written
		// scores.
		assertTrue(device.until(() -> game.hud._isFinishedSaving, 600));
		LevelScoreData saved = new Json().fromJson(LevelScoreData.class, Files.readString(scores.toPath()));
		// Index 29 is the 30th entry, placed after the 29 seeded ones.
		assertEquals(30, saved.levelData.get(29).LevelNumber);

		device.tap(640, 360); // leaves the results: the ending plays
		VideoView video = device.controller.get().findViewById(101);
		assertEquals(View.VISIBLE, video.getVisibility());
		assertEquals(0x7f040001, R.raw.mm_end_withmusic);
		assertEquals("android.resource://com.quaroro.mysticmayhemgdxv4.android/" + R.raw.mm_end_withmusic,
				shadowOf(video).getVideoURIString());
		device.endVideo();
		assertTrue(device.until(() -> device.screen() instanceof MainMenuScreen, 3000));
	}

	/** Taps the fire icon as often as the hero can shoot, from where he rose, until done. */
	private void fire(BooleanSupplier done) {
		// At most 250 taps, each followed by a wait of up to 17 for done, so a condition that
		// never comes true ends the loop instead of hanging it.
		for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
			device.tap(1142, 494);
			device.until(done, 17);
		}
	}
}
