/*
 * Spins the object once about the x axis, from 0 towards 360 degrees, during each second of frame
 * time. It then snaps the rotation to 0 and starts the cycle again.
 */
package com.quaroro.mysticmayhemgdxv4.models.action;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector3;
import com.quaroro.mysticmayhemgdxv4.Util;
import com.quaroro.mysticmayhemgdxv4.models.ActionHandler;
import com.quaroro.mysticmayhemgdxv4.models.GameObject;

/// <summary>
/// handles x axis rotating objects like pikes that kill player on collision
/// </summary>
public class RotateKillAction extends ActionHandler {
    private GameObject object;

    final Vector3 rotationSet = new Vector3();
    private float lerp;
    private float moveTime;

    public RotateKillAction(GameObject object)
	{
		this.object = object;
	}

	@Override
	public boolean PerformAction()
	{
        moveTime += Gdx.graphics.getDeltaTime();
        // With a divisor of 1, lerp equals moveTime, so at 0.25 s it asks for a quarter of the
        // sweep.
        lerp = moveTime / 1.0f ;
        if (moveTime < 1f)
        {
            rotationSet.set(Util.Lerp(0.0f, 360.0f, lerp), 0.0f, 0.0f);
            object.Rotation.set(rotationSet);
        }
        else
        {
            // On the frame that reaches 1 s, the rotation is shown at 0 and any time beyond 1 s is
            // dropped rather than carried over.
            moveTime = 0.0f;
            rotationSet.set(0, 0, 0);
            object.Rotation.set(rotationSet);
        }

        object.IsUpdatable = true;


        return true;
	}

}
