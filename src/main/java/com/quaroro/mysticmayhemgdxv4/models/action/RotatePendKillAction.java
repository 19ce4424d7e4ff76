package com.quaroro.mysticmayhemgdxv4.models.action;

import com.badlogic.gdx.Gdx;
import com.quaroro.mysticmayhemgdxv4.Util;
import com.quaroro.mysticmayhemgdxv4.models.ActionHandler;
import com.quaroro.mysticmayhemgdxv4.models.GameObject;

/// <summary>
/// handles x axis rotating objects like chandeliers that kill player on collision, swinging between -120 and 120 degrees
/// </summary>
public class RotatePendKillAction extends ActionHandler
{
	private GameObject object;

	float loc = 0;
	private float lerp;
	public float moveTime;

	public RotatePendKillAction(GameObject object)
	{
		this.object = object;
	}

	@Override
	public boolean PerformAction ()
	{
		boolean result = true;

		moveTime += Gdx.graphics.getDeltaTime();
	    // lerp goes from 0 to 1 across one 2.5 s swing of 240 degrees.
	    lerp = moveTime / 2.5f;
	    // if timer is up reverse rotation direction
		if (moveTime > 2.5f)
		{
			// On the reversing frame the rotation is left unchanged and false is returned. Every
			// other frame returns true.
			moveTime = 0.0f;
			object.MoveState = !object.MoveState;
			result = false;

		}
		else
		{
		    // Apply Lerp to rotation
			if (object.MoveState)
			{
                // MoveState true swings from 120 to -120 degrees, and false swings back.
                object.Rotation.set(Util.SmoothStep(120.0f, -120.0f, lerp), 0.0f, 0.0f);
			}
			else
			{
                object.Rotation.set(Util.SmoothStep(-120.0f, 120.0f, lerp), 0.0f, 0.0f);
				
			}
			object.IsUpdatable = true;
		}
		

		return result; //Was A Draw Call Made?
	}
}
