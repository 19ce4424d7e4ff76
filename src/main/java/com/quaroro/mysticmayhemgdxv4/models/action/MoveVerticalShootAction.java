package com.quaroro.mysticmayhemgdxv4.models.action;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.quaroro.mysticmayhemgdxv4.GameScreen;
import com.quaroro.mysticmayhemgdxv4.Util;
import com.quaroro.mysticmayhemgdxv4.audio.AudioManager;
import com.quaroro.mysticmayhemgdxv4.models.ActionHandler;
import com.quaroro.mysticmayhemgdxv4.models.AniState;
import com.quaroro.mysticmayhemgdxv4.models.GameObject;

/// Summary
/// Handles up down moving movement of an object that shoots at the player when close
/// <summary>
public class MoveVerticalShootAction extends ActionHandler
{
	private GameObject object;
	private GameScreen screen;

	final Vector3 bulletPos = new Vector3();
	final Vector3 pos = new Vector3();
	final Vector2 depth =  new Vector2();
	float prevValue = 0;

	public MoveVerticalShootAction(GameObject object, GameScreen screen)
	{
		this.object = object;
		this.screen = screen;

	}

	/**
	 * Fires one projectile on the facing side, flying that way: 0.2 right or 0.3 left of centre,
	 * 0.1 below Position.y, at z 0.
	 */
	public void ShootProjectile()
	{
		float Offset = 0;
		if (!object.IsFacingLeft)
		{
			Offset += 0.2f;
		}
		else
		{
			Offset -= 0.3f;
		}
		bulletPos.set(object.Position.x + Offset, object.Position.y - 0.1f, 0);

		screen.projectileManager.AddItem(bulletPos, !object.IsFacingLeft, false, false);
		AudioManager.getInstance().PlaySound(AudioManager.Sounds.shoot);

	}

	@Override
	public boolean PerformAction ()
	{
		// A dead object skips movement and shooting. It only drifts down and spins.
		if (!object.CurrentState.equals(AniState.dead))
		{
			// screen.player is read here without a null check.
			if (Util.WithinXPosition(object.Position, screen.player.Position, 2.0f))
			{
				// if shoot is active shoot projectile and switch object to face the player
				if(object.CanShoot)
				{
					if (screen.player.Position.x >=  object.Position.x)
					{
						object.IsFacingLeft = false;
					}
					else
					{
						object.IsFacingLeft = true;
					}

					// CanShoot is cleared here, and nothing in this class sets it back. A later
					// shot needs CanShoot set again from outside this class.
					object.CanShoot = false;
					ShootProjectile();
				}


			}
			if (object.MoveState)
			{
				object.TempY += 0.005f;
			}
			else
			{
				object.TempY -= 0.005f;
			}

			if (object.TempY > 1.0f || object.TempY < -1.0f)
			{
				object.MoveState = !object.MoveState;
			}


			// TempY sweeps -1 to 1 radians. sin then gives about ±0.84, so the height ranges about
			// ±1.26 around StartPosition.y.
			object.Position.set(object.Position.x , (object.StartPosition.y + (1.5f*(float)(Math.sin(object.TempY)))), object.Position.z);
		}
		else
		{
			// Vector3.add changes Position and Rotation in place. The set call then copies the
			// same values back.
			object.Position.set(object.Position.add(0.0f, -0.03f, 0.02f));
			object.Rotation.set(object.Rotation.add(0.1f, 0.1f, 0.1f));
		}


		object.IsUpdatable = true;

		object.Bound.setPosition(object.Position.x, object.Position.y);

		return true; //Was A Draw Call Made?
	}
}
