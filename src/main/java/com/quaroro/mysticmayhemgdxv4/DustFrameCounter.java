/*
 * Advances a shared static Counter by one whenever accumulated frame time passes 0.06 seconds,
 * then restarts the accumulation; Update must be called each frame for this timing to hold.
 */
package com.quaroro.mysticmayhemgdxv4;

import com.badlogic.gdx.Gdx;

public class DustFrameCounter 
{
	private static float slowDown = 1f;
	public static int Counter = 0;
	public static float Elapsed = 0f;
	
	private static float FrameSpeed = 0.06f;

	public static void Update()
	{
		slowDown = 1f; 
		
		Elapsed += Gdx.graphics.getDeltaTime();
		
		if(Elapsed*slowDown > FrameSpeed)
		{
			Elapsed = 0f;
			
			Counter++;
			
			if(Counter > Integer.MAX_VALUE)
			{
				Counter = 0;
			}
		}
	}
}
