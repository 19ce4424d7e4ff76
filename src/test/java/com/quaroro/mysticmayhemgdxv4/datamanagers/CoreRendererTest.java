/*
 * Drives the real game from the menu into level 1 and shoots the second active bad guy. It then
 * builds the renderer's draw list on a frame counted as 0. Only the shot bad guy's mesh gets a red
 * diffuse colour, while the untouched first bad guy stays white.
 */
package com.quaroro.mysticmayhemgdxv4.datamanagers;

import static org.junit.Assert.*;

import android.view.KeyEvent;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g3d.Renderable;
import com.badlogic.gdx.graphics.g3d.attributes.ColorAttribute;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;
import com.quaroro.mysticmayhemgdxv4.FrameCounter;
import com.quaroro.mysticmayhemgdxv4.GameScreen;
import com.quaroro.mysticmayhemgdxv4.LevelSelectScreen;
import com.quaroro.mysticmayhemgdxv4.models.ObjectModelBadGuy;
import device.Device;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CoreRendererTest {
	private final Device device = new Device();

	@Test
	public void onlyTheShotBadGuyFlashesRed() {
		device.bootToMenu();
		// This y works out to about 487.8 pixels from the top.
		device.tap(640, 720 - 185 * 720 / 573.75f); // START
		assertTrue(device.until(() -> device.screen() instanceof LevelSelectScreen, 100));
		device.frames(30);
		device.press(KeyEvent.KEYCODE_ENTER); // level 1: the king's trigger BTY, then the bad guy G, both in view
		device.endVideo();
		assertTrue(device.until(() -> device.screen() instanceof GameScreen, 1000));
		GameScreen game = (GameScreen) device.screen();
		// Waits until the player exists and both the rise and resurrection have ended, so the
		// level's objects are in place before they are read.
		assertTrue(device.until(() -> game.player != null && !game.IsRise && !game.player.IsResurrect, 600));
		// The order depends on level 1's layout, so index 0 is the trigger and index 1 is G.
		ObjectModelBadGuy trigger = game.badGuyManager.ActiveObjects.get(0), g = game.badGuyManager.ActiveObjects.get(1);
		assertTrue(device.until(() -> g.alive, 300)); // G walks to and fro, at times out of view
		g.Object.Health = 40; // G falls to one shot; a tougher bad guy survives it, hit
		game.projectileManager.AddItem(g.Object.Position.cpy(), true, false, true); // a hero shot on G
		// Waits until the shot has landed and set the hit flag. With health lowered to 40, the
		// same shot would also kill G.
		assertTrue(device.until(() -> g.Object.IsHit, 30));

		FrameCounter.Counter = 0; // flash frame
		Array<Renderable> list = new Array<>();
		// Builds a fresh renderer on the live game and camera and collects one frame's
		// renderables. The pool creates a new Renderable each time it is asked.
		new CoreRenderer(game, game.camera).getRenderables(list, new Pool<Renderable>() {
			protected Renderable newObject() { return new Renderable(); }
		});
		assertEquals(Color.RED, diffuse(list, g));
		assertEquals(Color.WHITE, diffuse(list, trigger));
	}

	/**
	 * Finds the first renderable drawn with this bad guy's mesh, matched by reference. It returns
	 * null when none is drawn, which makes the equality checks fail.
	 */
	private static Color diffuse(Array<Renderable> list, ObjectModelBadGuy badGuy) {
		for (Renderable r : list)
			if (r.meshPart.mesh == badGuy.Object.Mesh)
				return ((ColorAttribute) r.material.get(ColorAttribute.Diffuse)).color;
		return null;
	}
}
