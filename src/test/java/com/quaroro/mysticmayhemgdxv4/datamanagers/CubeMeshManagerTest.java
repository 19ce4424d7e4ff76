/*
 * Boots into level 1 and counts the cube meshes the manager has merged per set. It disposes the
 * manager and compares libGDX's managed mesh count before and after. More meshes must vanish than
 * were merged, so at least one cube's own mesh is freed as well.
 */
package com.quaroro.mysticmayhemgdxv4.datamanagers;

import static org.junit.Assert.*;

import android.view.KeyEvent;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.utils.Array;
import com.quaroro.mysticmayhemgdxv4.GameScreen;
import com.quaroro.mysticmayhemgdxv4.LevelSelectScreen;
import com.quaroro.mysticmayhemgdxv4.models.MeshWithCube;
import device.Device;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CubeMeshManagerTest {
	private final Device device = new Device();

	@Test
	public void disposingTheLevelsCubesFreesTheirMergedAndOwnMeshes() {
		device.bootToMenu();
		// Enter on the main menu opens level select. The check runs right after the press, with no
		// extra frames.
		device.press(KeyEvent.KEYCODE_ENTER);
		assertTrue(device.screen() instanceof LevelSelectScreen);
		device.frames(90);
		device.press(KeyEvent.KEYCODE_ENTER);
		device.endVideo();
		assertTrue(device.until(() -> device.screen() instanceof GameScreen, 1000));
		GameScreen game = (GameScreen) device.screen();
		assertTrue(device.until(() -> game.player != null && !game.IsRise, 600));
		CubeMeshManager cubes = game.cubeMeshManager;
		int merged = 0;
		for (Array<MeshWithCube> set : cubes.AllCombinedMeshes.values())
			merged += set.size;
		int before = managedMeshes();
		cubes.dispose();
		// A strict greater-than means freeing only the merged meshes would fail.
		assertTrue("the merged meshes and each cube's own mesh are freed", before - managedMeshes() > merged);
	}

	private static int managedMeshes() {
		// Removes every non-digit, so "{ 12 }" becomes 12. This relies on the status text holding
		// a single number.
		return Integer.parseInt(Mesh.getManagedStatus().replaceAll("\\D", "")); // "Managed meshes/app: { n }"
	}
}
