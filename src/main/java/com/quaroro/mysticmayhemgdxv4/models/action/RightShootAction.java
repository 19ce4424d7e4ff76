package com.quaroro.mysticmayhemgdxv4.models.action;

import com.quaroro.mysticmayhemgdxv4.models.ActionHandler;
import com.quaroro.mysticmayhemgdxv4.models.GameObject;

/// Summary
/// placeholder for right fire projectile firing; performs no action
/// <summary>
public class RightShootAction extends ActionHandler
{

	/**
	 * The object argument is ignored and nothing is stored.
	 */
	public RightShootAction(GameObject object)
	{
	}

	@Override
	public boolean PerformAction ()
	{
		// Always reports false.
		return false; //Was A Draw Call Made?
	}
}
