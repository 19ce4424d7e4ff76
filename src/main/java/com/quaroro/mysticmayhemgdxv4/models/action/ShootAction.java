/*
 * Fires projectiles from a stationary shooter while the player is within 3 units in x. It shoots
 * once when object.CanShoot is set, clears the flag, and then builds up frame time until
 * Settings.ShooterShootTimeLimit re-arms it, unless the object is dead. The side and orientation
 * are fixed at construction from the move type. PerformAction always returns false.
 */
package com.quaroro.mysticmayhemgdxv4.models.action;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector3;
import com.quaroro.mysticmayhemgdxv4.GameScreen;
import com.quaroro.mysticmayhemgdxv4.Settings;
import com.quaroro.mysticmayhemgdxv4.Util;
import com.quaroro.mysticmayhemgdxv4.audio.AudioManager;
import com.quaroro.mysticmayhemgdxv4.models.ActionHandler;
import com.quaroro.mysticmayhemgdxv4.models.GameObject;
import com.quaroro.mysticmayhemgdxv4.models.MoveTypes;

/// Summary
/// handles all fire projectile firing 
/// <summary>
public class ShootAction extends ActionHandler
{
	private GameObject object;
	private GameScreen screen;
    private final Vector3 bulletPos = new Vector3();

	boolean isLeft;
	boolean isTop;
	private float ShootCounter;

	public ShootAction(GameObject object, GameScreen screen)
	{
		this.object = object;
		this.screen = screen;
		ShootCounter = 0;
		// isLeft is set only for the RightShoot move type and is passed to AddItem unchanged as
		// its direction flag.
		isLeft = object.MoveType.equals(MoveTypes.RightShoot);
		isTop = object.MoveType.equals(MoveTypes.VerticalShoot);


	}
	
	
	private void ShootProjectile()
	{
		if(screen.projectileManager != null)
		{
            // isTop wins over isLeft when choosing the spawn point. Top shooters spawn at x+0.09
            // and 0.3 below the bound, isLeft shooters at x+0.13, and others at x-0.22. The last
            // two spawn 0.15 below the bound, and every spawn point has z 0.5.
            bulletPos.set(isTop ? object.Position.x + 0.09f : isLeft ? object.Position.x + 0.13f: object.Position.x - 0.22f, isTop ? object.Bound.y - 0.3f : object.Bound.y - 0.15f , 0.5f);
		    screen.projectileManager.AddItem(bulletPos, isLeft, isTop, false);
		    AudioManager.getInstance().PlaySound(AudioManager.Sounds.shoot);

        }

	}

	@Override
	public boolean PerformAction ()
	{
		boolean result = false;
		if (object != null && screen.player != null)
		{
			// The cooldown only advances while the player is in range, so leaving range pauses it.
			if (Util.WithinXPosition(object.Position, screen.player.Position, 3.0f))
			{
				// if shoot is active shoot projectile
				if(object.CanShoot)
				{
					ShootProjectile();
					object.CanShoot = false;
				}
				// increment counter
				if (object.CanShoot == false)
				{
					// Counting starts in the same call that fired, because CanShoot was just
					// cleared.
					ShootCounter += Gdx.graphics.getDeltaTime();
				}
				// if counter is up and not dead can shoot again ans reset counter
				if(ShootCounter >= Settings.ShooterShootTimeLimit && !object.IsDead)
				{
					object.CanShoot = true;
					ShootCounter = 0;
				}
			}

		}

		return result;
	}
}
