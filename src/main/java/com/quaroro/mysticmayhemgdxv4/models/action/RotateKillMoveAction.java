package com.quaroro.mysticmayhemgdxv4.models.action;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector3;
import com.quaroro.mysticmayhemgdxv4.Util;
import com.quaroro.mysticmayhemgdxv4.models.ActionHandler;
import com.quaroro.mysticmayhemgdxv4.models.GameObject;

/// <summary>
/// handles x axis rotating objects like axes that kill player on collision and move from left to right 0.9u on each side 
/// </summary>
public class RotateKillMoveAction extends ActionHandler
{
	private GameObject object;

	final Vector3 rotationSet = new Vector3();
	final Vector3 pos = new Vector3();
	private float lerp;
	private float moveTime;

	public RotateKillMoveAction(GameObject object)
	{
		this.object = object;
	}

	@Override
	public boolean PerformAction()
	{
		moveTime += Gdx.graphics.getDeltaTime();
	    // The rotation cycle lasts 1.5 s. It runs independently of the horizontal swing, which
	    // counts frames, not time.
	    lerp = moveTime / 1.5f ;
		
		// do rotation
	    if (moveTime < 1.5f)
		{
            rotationSet.set(Util.Lerp(0.0f, 360.0f, lerp), 0.0f, 0.0f);
			object.Rotation.set(rotationSet);
		}
		else
		{
		    moveTime = 0.0f;
            rotationSet.set(0, 0, 0);
			object.Rotation.set(rotationSet);
		}
	    // do horozantal movement
		if (object.MoveState)
		{
			// The step is 0.02 per frame. At that rate one 1.8-wide leg takes about 90 frames.
			object.TempX += 0.02f;
		}
		else
		{
			object.TempX -= 0.02f;
		}

		if (object.TempX >= 0.9f)
		{
			// Each end flips direction and then clamps TempX to ±0.9. This stops float drift from
			// widening the swing or flipping twice.
			object.MoveState = !object.MoveState;

            object.TempX = 0.9f;


        }



		if (object.TempX <= -0.9f)
		{
            object.MoveState = !object.MoveState;

            object.TempX = -0.9f;

        }         // update the new position on x

		// Only x changes here. y and z keep whatever Position already holds.
		object.Position.set(object.StartPosition.x + object.TempX , object.Position.y, object.Position.z);

		object.IsUpdatable = true;
	
		return true;
	}
}
