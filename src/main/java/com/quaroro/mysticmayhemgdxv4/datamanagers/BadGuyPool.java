/*
 * Pool that builds a new ObjectModelBadGuy when none is free; dispose drops the free objects.
 */
package com.quaroro.mysticmayhemgdxv4.datamanagers;

import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.Pool;
import com.quaroro.mysticmayhemgdxv4.models.ObjectModelBadGuy;

public class BadGuyPool extends Pool<ObjectModelBadGuy> implements Disposable
{
	
	@Override
	protected ObjectModelBadGuy newObject()
	{
		return new ObjectModelBadGuy();
	}

	@Override
	public void dispose()
	{
		clear();
	}
}
