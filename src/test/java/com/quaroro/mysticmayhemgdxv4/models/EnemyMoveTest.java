/*
 * Runs two bad-guy move actions frame by frame on a fixed 1/60 s clock, with no game running. A
 * fish must stay at or above its start height across three cycles and never jump more than 0.05 in
 * one frame. A follower flagged as hit must fall straight down.
 */
package com.quaroro.mysticmayhemgdxv4.models;

import static org.junit.Assert.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.math.Vector3;
import com.quaroro.mysticmayhemgdxv4.models.action.BadGuyMoveFishAction;
import com.quaroro.mysticmayhemgdxv4.models.action.BadGuyMoveFollowAction;
import java.lang.reflect.Proxy;
import org.junit.BeforeClass;
import org.junit.Test;

public class EnemyMoveTest {

	// Frames of 1/60 s.
	@BeforeClass
	public static void setUpGraphics() {
		// Every other Graphics method returns null. Any call that returns a primitive would then
		// fail on unboxing, so the actions under test may only ask for getDeltaTime.
		Gdx.graphics = (Graphics) Proxy.newProxyInstance(Graphics.class.getClassLoader(), new Class<?>[] { Graphics.class },
				(proxy, method, args) -> method.getName().equals("getDeltaTime") ? 1 / 60f : null);
	}

	/**
	 * An empty update and OnKilled leave the move action as the only thing that changes Position.
	 */
	private static BadGuyObject enemy(float x, float y, String name) {
		return new BadGuyObject(0, new Vector3(x, y, 0), name, null, null) {
			@Override
			public void update(float deltaTime) {
			}

			@Override
			public void OnKilled() {
			}
		};
	}

	@Test
	public void aFishHopsAboveItsStartAndLandsSmoothlyCycleAfterCycle() {
		BadGuyObject fish = enemy(3, 1, "PI");
		BadGuyMoveFishAction move = new BadGuyMoveFishAction(fish);
		float last = fish.StartPosition.y;
		// three 4-second cycles: a high jump and a turn at the end of the first
		for (int i = 0; i < 60 * 12; i++) {
			move.PerformAction();
			// Allows a small float slack below the start height.
			assertTrue("frame " + i, fish.Position.y >= fish.StartPosition.y - 0.0001f);
			// At 60 frames a second, a 0.05 limit per frame caps vertical speed at 3 units a
			// second.
			assertEquals("frame " + i, last, fish.Position.y, 0.05f);
			last = fish.Position.y;
		}
	}

	@Test
	public void aHitFollowerDropsWhereItIs() {
		BadGuyObject banshee = enemy(6, 3, "BN");
		banshee.IsHit = true;
		// The second argument is null, so the hit path must not use it.
		BadGuyMoveFollowAction move = new BadGuyMoveFollowAction(banshee, null);
		for (int i = 0; i < 60; i++)
			move.PerformAction();
		// After 60 frames (one second), x must not have moved, and y must have dropped below the
		// start of 3.
		assertEquals(6, banshee.Position.x, 0.0001f);
		assertTrue(banshee.Position.y < 3);
	}
}
