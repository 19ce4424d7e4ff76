package com.quaroro.mysticmayhemgdxv4.models.action;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector3;
import com.quaroro.mysticmayhemgdxv4.Util;
import com.quaroro.mysticmayhemgdxv4.models.ActionHandler;
import com.quaroro.mysticmayhemgdxv4.models.GameObject;

/// Summary
/// Handles up down moving movement
/// <summary>
public class MoveableLavaBallAction extends ActionHandler
{
	float lerp;
	float moveTime;
	float newY = 0.0f;

	private GameObject object;
	final Vector3 pos = new Vector3();

	public MoveableLavaBallAction(GameObject object)
	{
		this.object = object;

	}


	@Override
	public boolean PerformAction ()
	{
		// Move from top to bottom or bottom to top smoothly
		moveTime += Gdx.graphics.getDeltaTime();
		// Each leg lasts 1 s. lerp runs from 0 to just over 1, and the first frame past 1 flips
		// direction and restarts the timer.
		lerp = moveTime / 1f;
		if (object.MoveState)
		{
			// The ball travels between 0.9 below and 0.9 above StartPosition.y, a span of 1.8 per
			// leg.
			newY = Util.SmoothStep(-0.9f, 0.9f, lerp);
		}
		else
		{
			newY = Util.SmoothStep(0.9f, -0.9f, lerp);
		}
		// reverse movement and reset move time
		if (moveTime > 1)
		{
			moveTime = 0;
			object.MoveState = !object.MoveState;
		}

		pos.set(object.Position.x, object.StartPosition.y + newY, object.Position.z);
		object.Position.set(pos);

		object.IsUpdatable = true;

		return true;
	}
}
