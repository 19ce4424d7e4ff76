package com.quaroro.mysticmayhemgdxv4.models.action;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector3;
import com.quaroro.mysticmayhemgdxv4.GameScreen;
import com.quaroro.mysticmayhemgdxv4.InputMapHandler;
import com.quaroro.mysticmayhemgdxv4.audio.AudioManager;
import com.quaroro.mysticmayhemgdxv4.models.ActionHandler;
import com.quaroro.mysticmayhemgdxv4.models.GameObject;

/// <summary>
/// Handles jumping of hovering platforms
/// </summary>
public class JumpAction extends ActionHandler {
	/**
	 * Elapsed time of the current jump; it is cleared when the jump ends, so every jump starts
	 * from 0.
	 */
	private float jumpTime = 0;
	private GameObject object;
    private GameScreen screen;

    final Vector3 pos = new Vector3();

	public JumpAction(GameObject object, GameScreen screen)
	{
		this.object = object;
        this.screen = screen;
    }

	@Override
	public boolean PerformAction()
	{
		// Returns false only when MoveState is off, in which case nothing is moved that frame.
		boolean result = true;
		// only act while move state is true, raising the object over time
		if (object.MoveState)
		{
			// first frame of the jump: mark it started and force the player into a long jump
			if (object.TempX == 0.0f)
			{
				// TempX works as the started flag: 0 means not started yet, and 1 means the setup
				// below has already run.
				object.TempX = 1.0f;
                screen.player.IsLongJump = true;
                screen.player.IsJumping = true;
                InputMapHandler.JumpButtonPressedOverride = true;
                AudioManager.getInstance().PlaySound(AudioManager.Sounds.springjump);


            }
			
			// The object rises 1 unit per second, so in the 0.3 s window it climbs at most about
			// 0.3 above StartPosition.y.
			jumpTime += Gdx.graphics.getDeltaTime();
			if (jumpTime >= 0.3f)
			{
				// jump is over: reset the object to its start height and turn the player's jump off
				pos.set(object.Position.x, object.StartPosition.y , object.Position.z);
				object.Position.set(pos);
				jumpTime = 0;
				screen.player.IsLongJump = false;
                screen.player.IsJumping = false;
                InputMapHandler.JumpButtonPressedOverride = false;

                // Clearing TempX re-arms the first-frame branch for the next jump.
                object.TempX = 0;
				object.MoveState = false;

			}
			else
			{

				pos.set(object.Position.x, (object.StartPosition.y + jumpTime ), object.Position.z );
				object.Position.set(pos);
			}
			object.IsUpdatable = true;
		}
		else
		{
			result = false;
		}
		return result;
	}
}
