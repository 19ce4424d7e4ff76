package com.quaroro.mysticmayhemgdxv4.models.action;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector3;
import com.quaroro.mysticmayhemgdxv4.Util;
import com.quaroro.mysticmayhemgdxv4.models.ActionHandler;
import com.quaroro.mysticmayhemgdxv4.models.GameObject;

/// <summary>
/// handles x axis rotating objects like axes that kill player on collision and move in an orbit left to right 1u on each side and up to 1.8u down and then goes 1.8u up and then back to starting position 
/// </summary>
public class RotateKillMoveOrbitLargeAction extends ActionHandler
{
	private boolean moveStateYDown;
	private boolean moveStateYUp;
	final Vector3 rot = new Vector3();

	private GameObject object;
	final Vector3 pos = new Vector3();
	final Vector3 rotationSet = new Vector3();
	private float lerp;
	private float moveTime;

	
	public RotateKillMoveOrbitLargeAction(GameObject object)
	{
		this.object = object;
	}

	@Override
	public boolean PerformAction()
	{
		moveTime += Gdx.graphics.getDeltaTime();
	    // The rotation is timed at one turn per second. The path below counts frames and is not
	    // tied to the rotation.
	    lerp = moveTime / 1.0f ;
		
		// do rotation
		if (moveTime < 1f)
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
		
		// Horizontal and vertical motion never happen in the same frame. While either vertical
		// flag is set, x is frozen.
		if (moveStateYUp == false && moveStateYDown == false)
		{
			 // do horozantal movement if not on up or down
			if (object.MoveState)
			{
				object.TempX += 0.02f;
			}
			else
			{
				object.TempX -= 0.02f;
			}

			// set the end point of movement
			if (object.TempX >= 1.0f)
			{
				object.MoveState = !object.MoveState;
				// At the +1 end TempY climbs back to 0. If TempY is already 0, this phase ends
				// after a single frame.
				moveStateYDown = true;
				moveStateYUp = false;

                object.TempX = 1.0f;


            }

			// set the end point of movement
			if (object.TempX <= -1.0f)
			{
				object.MoveState = !object.MoveState;
				// At the -1 end TempY falls to -1.8. The object then runs right 1.8 lower and
				// climbs back at +1, tracing a rectangle.
				moveStateYUp = true;
				moveStateYDown = false;

                object.TempX = -1.0f;

            }         // update the new position on x
			pos.set(object.StartPosition.x + object.TempX , object.Position.y, object.Position.z);
			object.Position.set(pos);
		}
		else
		{
			// move on y in the direction given by the vertical move state
			if (moveStateYDown)
			{				
				object.TempY += 0.02f;
			}
			
			if (moveStateYUp)
			{
				object.TempY -= 0.02f;
			}
			
			// set the end point of movement
			if (object.TempY >= 0.0f)
			{
				moveStateYDown = false;
				moveStateYUp = false;
				object.TempY = 0.0f;
			}

			// set the end point of movement
			if (object.TempY <= -1.8f)
			{
				moveStateYDown = false;
				moveStateYUp = false;
				object.TempY = -1.8f;
			}         // update the new position on y
			
			pos.set(object.Position.x, object.StartPosition.y + object.TempY , object.Position.z );
			object.Position.set(pos);
		}

		object.IsUpdatable = true;
		return true;
	}
}
