/*
 * Moves an enemy each frame toward a point beside the player, backs it away while the player is
 * dead or resurrecting, and sinks it while hit. When its state is dead, it drifts the enemy down
 * and toward +z while spinning it. Each call reads the player through the GameScreen and writes
 * the enemy's Position, keeping z unchanged while alive.
 */
package com.quaroro.mysticmayhemgdxv4.models.action;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector3;
import com.quaroro.mysticmayhemgdxv4.GameScreen;
import com.quaroro.mysticmayhemgdxv4.Util;
import com.quaroro.mysticmayhemgdxv4.models.AniState;
import com.quaroro.mysticmayhemgdxv4.models.BadGuyActionHandler;
import com.quaroro.mysticmayhemgdxv4.models.BadGuyObject;

public class BadGuyMoveFollowAction implements BadGuyActionHandler {

    private BadGuyObject data;
    float elapsed = 0.0f;
    private GameScreen screen;
    final Vector3 tempLoc = new Vector3();
    float moveTime = 0.0f;
    final Vector3 pos = new Vector3();

    public BadGuyMoveFollowAction(BadGuyObject data, GameScreen screen) {
        this.data = data;
        this.screen = screen;
    }

    @Override
    public boolean PerformAction() {
        if (!data.CurrentState.equals(AniState.dead)) {
            // moveTime grows by a fifth of the frame time, and elapsed is its fraction of 50, so
            // at 60 fps elapsed rises by about 0.0000667 per frame; moveTime wraps to 0 once past
            // 50.
            moveTime += (Gdx.graphics.getDeltaTime() * 0.2f);

            elapsed = moveTime / 50.0f;
            if (!data.IsHit) {
                if (!screen.player.IsDead && !screen.player.IsResurrect) {
                    // The target is 1 unit past the player, on the side away from this enemy; for
                    // example, player x 4 and enemy x 2 give a target x of 5.
                    tempLoc.set(Util.Lerp(data.Position, screen.player.Position.cpy().add((screen.player.Position.x >= data.Position.x) ? 1.0f : -1.0f, 0, 0), elapsed));
                } else {
                    // back away from a dead or resurrecting player
                    moveTime = 0;
                    // The target sits 3 units from the player on this enemy's side, and the reset
                    // keeps elapsed at one frame's share on the next call.
                    tempLoc.set(Util.Lerp(data.Position, screen.player.Position.cpy().add((screen.player.Position.x >= data.Position.x) ? -3.0f : 3.0f, 0, 0), elapsed));
                }
            } else {
                // While hit, the target is 2 units straight below, with ten times the fraction.
                tempLoc.set(Util.Lerp(data.Position, data.Position.cpy().add(0, -2.0f, 0), elapsed * 10));
            }
            if (moveTime > 50)
                moveTime = 0;


            data.Position.set(tempLoc.x, tempLoc.y, data.Position.z);
        } else {
            data.CurrentState = AniState.dead;
            data.Position.set(data.Position.cpy().add(0, -0.04f, 0.02f));
            data.Rotation.set(data.Rotation.cpy().add(1, 0, 1));
        }


        data.IsUpdatable = true;

        return true;
    }
}
