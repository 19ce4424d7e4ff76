/*
 * Checks the box collision helpers against one wall. A swept box reports the fraction of its step
 * taken before contact and the wall's outward normal. A box that misses reports a full step of 1
 * and a zero normal. Boxes that only share an edge do not count as overlapping.
 */
package com.quaroro.mysticmayhemgdxv4.datamanagers;

import static org.junit.Assert.*;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import org.junit.Test;

public class AABBCollisionDetectionTest {
	private final AABBCollisionDetection aabb = new AABBCollisionDetection();
	/**
	 * The wall spans x 2 to 3 and y 0 to 1, and every case here is measured against it.
	 */
	private final Rectangle wall = new Rectangle(2, 0, 1, 1);

	private static void assertHit(AABBResult r, float time, float nx, float ny) {
		assertEquals(time, r.collisionTime, 1e-5f);
		assertEquals(nx, r.normalx, 0f);
		assertEquals(ny, r.normaly, 0f);
	}

	@Test
	public void aSweptBoxStopsWhereItMeetsAWallOrFloor() {
		// 0.5 of the 1 unit step to reach the wall's left side, pushed back to the left
		assertHit(aabb.SweptAABB(new Rectangle(0.5f, 0, 1, 1), new Vector2(1, 0), wall), 0.5f, -1, 0);
		// falling onto the top of the box: pushed up
		assertHit(aabb.SweptAABB(new Rectangle(2, 1.25f, 1, 1), new Vector2(0, -0.5f), wall), 0.5f, 0, 1);
	}

	@Test
	public void aSweptBoxThatFallsShortMovesAwayOrPassesBesideIsNoHit() {
		// The right edge is at 1 and the wall at 2, so a 0.5 step stops 0.5 short. The next case
		// moves away from the wall, and the last passes above it at y 2 to 3.
		assertHit(aabb.SweptAABB(new Rectangle(0, 0, 1, 1), new Vector2(0.5f, 0), wall), 1, 0, 0);
		assertHit(aabb.SweptAABB(new Rectangle(0.5f, 0, 1, 1), new Vector2(-1, 0), wall), 1, 0, 0);
		assertHit(aabb.SweptAABB(new Rectangle(0.5f, 2, 1, 1), new Vector2(1, 0), wall), 1, 0, 0);
	}

	@Test
	public void boxesSharingAnEdgeDoNotOverlap() {
		// A box spanning x 1 to 2 only touches the wall at x 2. A box spanning x 1.1 to 2.1 and y
		// 0.5 to 1.5 sinks 0.1 into it.
		assertFalse(aabb.AABBCheck(new Rectangle(1, 0, 1, 1), wall));
		assertTrue(aabb.AABBCheck(new Rectangle(1.1f, 0.5f, 1, 1), wall));
		assertEquals(-0.5f, aabb.get_overlap(1, 1.5f, 1, 0, 2), 0f);
	}
}
