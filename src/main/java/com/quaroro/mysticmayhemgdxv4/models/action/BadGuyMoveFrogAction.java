/*
 * Makes an enemy hop toward the player when the player is within 1.5 and the enemy is within 3.0
 * of its start, and rest otherwise; when dead, it drifts down and toward +z while spinning. The
 * proximity check at the end of each call sets MoveState for the next call, and leaving that range
 * resets the jump timer. While alive, Position is rebuilt from StartPosition plus the TempX drift
 * and the hop height.
 */
package com.quaroro.mysticmayhemgdxv4.models.action;

import com.badlogic.gdx.Gdx;
import com.quaroro.mysticmayhemgdxv4.GameScreen;
import com.quaroro.mysticmayhemgdxv4.Settings;
import com.quaroro.mysticmayhemgdxv4.Util;
import com.quaroro.mysticmayhemgdxv4.models.AniState;
import com.quaroro.mysticmayhemgdxv4.models.BadGuyActionHandler;
import com.quaroro.mysticmayhemgdxv4.models.BadGuyObject;

public class BadGuyMoveFrogAction implements BadGuyActionHandler {

    private BadGuyObject data;
    float jumpHeight = 0.3f;
    float hop = 0.0f;
    float jumpTimer = 0.0f;
    float driftStep = 0.0f;
    float jumpFraction = 0.0f;
    private GameScreen screen;

    public BadGuyMoveFrogAction(BadGuyObject data, GameScreen screen) {
        this.data = data;
        this.screen = screen;
    }

    @Override
    public boolean PerformAction() {
        if (!data.CurrentState.equals(AniState.dead)) {
            jumpTimer += (Gdx.graphics.getDeltaTime());

            driftStep = (Gdx.graphics.getDeltaTime() * 0.3f);
            // jumpFraction is the fraction of one jump, with Settings.FrogJumpTime seconds per jump.
            jumpFraction = (jumpTimer / Settings.FrogJumpTime);

            // Hopping and drifting stop once the enemy is 3.0 or more from StartPosition, as
            // Util.WithinXPosition judges it, which bounds how far it can follow the player.
            boolean withinPos = Util.WithinXPosition(data.Position, data.StartPosition, 3.0f);

            if (data.MoveState && withinPos) {

                // left is true when the enemy is right of the player, so TempX then shrinks and
                // the enemy drifts toward the player at 0.3 units per second, stopping once within
                // 0.09 of the player on x.
                boolean left = data.Position.x > screen.player.Position.x ? true : false;

                data.CurrentState = AniState.jump;
                data.IsFacingLeft = !left;
                if(!Util.WithinXPosition(data.Position.x, screen.player.Position.x, 0.09f))
                    data.TempX = left ? data.TempX - driftStep : data.TempX + driftStep;
                // hop is a phase from 0 to 2π that feeds sin(hop * PI) below; the else branch runs
                // the same phase backwards while the enemy is within range of its start.
                hop = Util.Lerp(0, (float)Math.toRadians(360 ), jumpFraction);

            } else {
                data.CurrentState = AniState.idle;
                if(withinPos)
                    hop = Util.Lerp((float)Math.toRadians(360), 0, jumpFraction);
            }



            // hop now changes from a phase into a height. With abs, the frog never drops
            // below its start, and the peak is jumpHeight (0.3).
            hop = Math.abs((float) Math.sin(hop * Math.PI) * jumpHeight);

            // The low part of each hop, at or under 0.1, shows the idle animation even mid-jump.
            if(hop <= 0.1f)
                data.CurrentState = AniState.idle;

            // Within 1.5 of the player, the next call will hop; outside that range, the timer and
            // height go to 0, so the frog sits at StartPosition.y and a later approach starts a
            // fresh jump.
            if (Util.WithinXPosition(data.Position, screen.player.Position, 1.5f)) {
                data.MoveState = true;

            } else
            {

                jumpTimer = 0;
                hop = 0;
                data.MoveState = false;
            }


            data.Position.set(data.StartPosition.x + data.TempX, data.StartPosition.y + hop, data.Position.z);

        }
        else
        {
            data.Position.set(data.Position.cpy().add(0, -0.04f, 0.02f));
            data.Rotation.set(data.Rotation.cpy().add(1,0,1));
        }


        data.IsUpdatable = true;

        return true;
    }
}
