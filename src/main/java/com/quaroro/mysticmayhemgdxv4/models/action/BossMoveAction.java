/*
 * Drives a boss head and its chain of body segments each frame. The head bobs vertically, sways
 * slightly in x, and jumps to one of three x offsets at the bottom of each bob, while each segment
 * sways under it on its own one-second timer. When dead, the head drifts right and down while
 * rolling about z, and the segments follow it. Alive or dead, the boss turns toward a player
 * within 6.0 on x; a living boss fires when the player is within 4.0 and CanShoot is set.
 */
package com.quaroro.mysticmayhemgdxv4.models.action;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector3;
import com.quaroro.mysticmayhemgdxv4.GameScreen;
import com.quaroro.mysticmayhemgdxv4.Util;
import com.quaroro.mysticmayhemgdxv4.audio.AudioManager;
import com.quaroro.mysticmayhemgdxv4.models.BossBadGuy;
import com.quaroro.mysticmayhemgdxv4.models.BossBody;

import java.util.Iterator;

public class BossMoveAction {

    private BossBadGuy data;
    private GameScreen screen;
    final Vector3 pos = new Vector3();
    final Vector3 bulletPos = new Vector3();
    /**
     * offsetIndex starts at -1, so the first bottom of a bob picks index 0; offSet is 0 until
     * then.
     */
    int offsetIndex;

    BossBody body;
    private Iterator<BossBody> bodyIter;
    float offSet;
    float elapsed;
    public BossMoveAction(BossBadGuy data, GameScreen screen)
    {
        this.screen = screen;
        this.data = data;
        offsetIndex = -1;
        offSet = 0;
    }

    public void PerformAction(float delta) {
        if (!data.IsDead) {
            if (data.MoveState) {

                // TempY steps 0.015 per call between -0.4 and 2.4, so a leg takes about 2.8 /
                // 0.015 ≈ 187 calls.
                data.TempY += 0.015f;
            } else {

                data.TempY -= 0.015f;
            }
            if (data.TempY > 2.4f )
                data.MoveState = !data.MoveState;
            if (data.TempY < -0.4f) {
                data.MoveState = !data.MoveState;
                // cycle through three horizontal offsets at the bottom of each bob
                offsetIndex = (offsetIndex + 1) % 3;
                switch (offsetIndex) {
                    case 0:
                        offSet = -1.4f;
                        break;
                    default:
                    case 1:
                        offSet = 0.3f;
                        break;
                    case 2:
                        offSet = 2.3f;
                        break;
                }
            }

            if (data.MoveXState) {
                data.TempX += 0.004f;
            } else {
                data.TempX -= 0.004f;
            }

            // TempX sways by 0.004 per call within ±0.25, about 125 calls per leg, on top of
            // offSet.
            if (data.TempX > 0.25 || data.TempX < -0.25)
                data.MoveXState = !data.MoveXState;


            data.Position.set(data.StartPosition.x + data.TempX + offSet, data.StartPosition.y + data.TempY, data.Position.z);

            int i = 0;
            for (bodyIter = data.bodies.iterator(); bodyIter.hasNext(); ) {
                body = bodyIter.next();
                // Each segment keeps its own BodyTime, so segments that start with different times
                // sway out of step; TempX goes from 0 to 0.15, or back, over one second, then
                // MoveState flips and the time restarts.
                body.BodyTime += delta;
                if (body.MoveState) {
                    body.TempX = Util.Lerp(0, 0.15f, body.BodyTime / 1);
                } else {
                    body.TempX = Util.Lerp(0.15f, 0, body.BodyTime / 1);

                }
                if (body.BodyTime > 1) {
                    body.MoveState = !body.MoveState;
                    body.BodyTime = 0;
                }


                // Segment i hangs 0.27 + 0.2 * i below the head, for example 0.67 for i = 2; the
                // dead branch below uses 0.3 instead and keeps each segment's last TempX.
                body.Position.set(data.Position.x + body.TempX, data.Position.y - 0.27f - (i * 0.2f), data.Position.z);
                i++;
            }
        } else {
            data.Position.x += 0.02f;
            data.Position.y -= 0.03f;
            data.Rotation.z += 0.1f;
            for (int i = 0; i < data.bodies.size(); i++) {
                data.bodies.get(i).Position.set(data.Position.x + data.bodies.get(i).TempX, data.Position.y - 0.3f - (i * 0.2f), data.Position.z);
            }
        }
        if (Util.WithinXPosition(screen.player.Position.x, data.Position.x, 6.0f)) {
            if (screen.player.Position.x >= data.Position.x) {
                data.IsFacingLeft = true;
                // A Rotation.y of PI, a half turn about y, is set when the player is at or right
                // of the boss.
                data.Rotation.y = MathUtils.PI;
            } else {
                data.Rotation.y = 0;
                data.IsFacingLeft = false;
            }
        }

        if (Util.WithinXPosition(screen.player.Position.x, data.Position.x, 4.0f) && !data.IsDead) {
            if (data.CanShoot) {
                // Clearing CanShoot before firing allows one shot each time CanShoot is true.
                data.CanShoot = false;
                ShootProjectile();
            }
        }
    }


    public void ShootProjectile() {

        // IsFacingLeft is true when the player is at or right of the boss. The bullet then spawns
        // 0.2 to the right, otherwise 0.3 to the left. z is fixed at 0.
        bulletPos.set(!data.IsFacingLeft ? data.Position.x - 0.3f : data.Position.x + 0.2f, data.Position.y - 0.1f, 0.0f);

        screen.projectileManager.AddItem(bulletPos, data.IsFacingLeft, false, false);
        AudioManager.getInstance().PlaySound(AudioManager.Sounds.shoot);

    }

}
