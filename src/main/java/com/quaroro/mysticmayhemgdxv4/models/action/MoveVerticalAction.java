/*
 * Moves a platform up and down around its start height by a fixed step on each call and carries
 * the player along while their bounds overlap. The direction and offset live on the shared object
 * in MoveState and TempY rather than in this class, so they persist between calls and flip when
 * TempY passes +0.1 or -0.5. The step is per call, not per second, so the speed follows the frame
 * rate.
 */
package com.quaroro.mysticmayhemgdxv4.models.action;

import com.badlogic.gdx.math.Vector2;
import com.quaroro.mysticmayhemgdxv4.GameScreen;
import com.quaroro.mysticmayhemgdxv4.models.ActionHandler;
import com.quaroro.mysticmayhemgdxv4.models.AniState;
import com.quaroro.mysticmayhemgdxv4.models.GameObject;

/// Summary
/// Handles up down moving movement, carrying the player along while standing on it
/// <summary>
public class MoveVerticalAction extends ActionHandler
{
	private GameObject object;
    private GameScreen screen;
    final Vector2 depth =  new Vector2();
	public MoveVerticalAction(GameObject object, GameScreen screen)
	{
		this.object = object;
        this.screen = screen;
    }

	@Override
	public boolean PerformAction ()
	{
		// move object Y by a set amount from centre point to top or bottom and then back, to both +ve y and -ve
		if (object.MoveState)
		{
			// Both branches do the same player handling: it is skipped when there is no screen or
			// player, and otherwise runs only while the bounds overlap.
			if (screen != null && screen.player != null) {
				if (screen.player.Bound.overlaps(object.Bound)) {
					screen.player.canJump = true;
					screen.player.HasLanded = true;
					// The animation is idle when the player has no horizontal velocity and walk
					// otherwise, so riding the platform does not leave a jump or fall state
					// showing.
					if (screen.player.Velocity.x == 0) {
						screen.player.CurrentState = AniState.idle;
					} else {
						screen.player.CurrentState = AniState.walk;
					}

					screen.player.IsOnMoveY = true;
					// The player is pinned 0.15 above the platform's Bound.y, which this method
					// never moves, so the snap uses wherever the bound was last placed.
					screen.player.Position.y = object.Bound.y + 0.15f;
				}
			}
            object.TempY += 0.003f;
		}
		else
		{
            if (screen != null && screen.player != null) {
                if (screen.player.Bound.overlaps(object.Bound)) {
                    screen.player.canJump = true;
                    screen.player.HasLanded = true;
                    if (screen.player.Velocity.x == 0) {
                        screen.player.CurrentState = AniState.idle;
                    } else {
                        screen.player.CurrentState = AniState.walk;
                    }

                    screen.player.IsOnMoveY = true;
                    screen.player.Position.y = object.Bound.y + 0.15f;
                }
            }
            object.TempY -= 0.003f;
		}
		// The limits are asymmetric: rising from 0 in steps of 0.003, TempY passes 0.1 after about
		// 34 calls, while the fall to -0.5 takes about 200 more. The flip comes after the
		// overshoot, so TempY can exceed a limit by up to one step.
		if (object.TempY > 0.1f || object.TempY < -0.5f)
		{
			object.MoveState = !object.MoveState;
		}
		
		object.Rotation.set(0, 0, 0);
		object.Position.y = object.StartPosition.cpy().y + object.TempY;

		object.IsUpdatable = true;

		return true;
	}
}
