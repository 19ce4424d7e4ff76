package com.quaroro.mysticmayhemgdxv4.models.action;

import com.badlogic.gdx.math.Vector2;
import com.quaroro.mysticmayhemgdxv4.GameScreen;
import com.quaroro.mysticmayhemgdxv4.models.ActionHandler;
import com.quaroro.mysticmayhemgdxv4.models.GameObject;

/// <summary>
/// Handles left right moving movement
/// </summary>
public class MoveHorizontalAction extends ActionHandler
{
	private GameObject object;
	final Vector2 depth = new Vector2();

	public MoveHorizontalAction (GameObject object, GameScreen Screen)
	{
		this.object = object;
	}

	@Override
	public boolean PerformAction ()
	{
		// move object X by a set amount from centre point to left or right and then back, to both +ve x and -ve
		if (object.MoveState)
		{
			// TempX steps 0.005 per frame and is not scaled by frame time.
			object.TempX += 0.005f;
		}
		else
		{
			object.TempX -= 0.005f;
		}

		// The check runs after the step, so TempX passes ±0.3 by up to one step before it turns
		// back. The whole swing is about 0.6 wide.
		if (object.TempX > 0.3f || object.TempX < -0.3f)
		{
			object.MoveState = !object.MoveState;
		}
		object.Position.x = object.StartPosition.cpy().x  + object.TempX;
		
		object.Rotation.set(0,0,0);

		object.IsUpdatable = true;

		return true;
	}
}
