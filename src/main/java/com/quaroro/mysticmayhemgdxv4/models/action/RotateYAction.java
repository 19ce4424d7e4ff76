package com.quaroro.mysticmayhemgdxv4.models.action;

import com.badlogic.gdx.math.Vector3;
import com.quaroro.mysticmayhemgdxv4.models.ActionHandler;
import com.quaroro.mysticmayhemgdxv4.models.GameObject;

/// <summary>
/// handles y axis rotating objects like coins that are always animated
/// </summary>
public class RotateYAction extends ActionHandler 
{
	private GameObject object;
	final Vector3 rot = new Vector3();
	
	public RotateYAction(GameObject object)
	{
		this.object = object;
	}

	@Override
	public boolean PerformAction ()
	{
		// if not at 360 increase rotation on y by the speed from object else set to 0
		if (object.Rotation.y < 360 )
		{
			// Speed is added per frame and is not scaled by frame time. The angle can pass 360 by
			// up to one step before the next frame resets it to 0.
			rot.set(0, object.Rotation.y + object.Speed, 0);
			object.Rotation.set(rot);
		}
		else
		{
			object.Rotation.set(0, 0, 0);
		}
		
		object.IsUpdatable = true;

		return true;
	}
}
