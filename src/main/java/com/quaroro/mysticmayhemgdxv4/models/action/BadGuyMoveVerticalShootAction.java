/*
 * Bobs an enemy up and down around StartPosition.y while it faces the player, and fires once when
 * the player is within 1.25, as Util.WithinXPosition judges it, and CanShoot is set. x stays fixed
 * while alive. When dead, it sinks 0.03 and moves 0.02 toward +z per call while turning about x
 * and z.
 */
package com.quaroro.mysticmayhemgdxv4.models.action;

import com.badlogic.gdx.math.Vector3;
import com.quaroro.mysticmayhemgdxv4.GameScreen;
import com.quaroro.mysticmayhemgdxv4.Util;
import com.quaroro.mysticmayhemgdxv4.audio.AudioManager;
import com.quaroro.mysticmayhemgdxv4.models.AniState;
import com.quaroro.mysticmayhemgdxv4.models.BadGuyActionHandler;
import com.quaroro.mysticmayhemgdxv4.models.BadGuyObject;

public class BadGuyMoveVerticalShootAction implements BadGuyActionHandler {

    private BadGuyObject data;

    private GameScreen screen;
    final Vector3 pos = new Vector3();
    final Vector3 bulletPos = new Vector3();

    public BadGuyMoveVerticalShootAction(BadGuyObject data, GameScreen screen) {
        this.data = data;
        this.screen = screen;
    }

    public void ShootProjectile() {

        // The offset is +0.5 when IsFacingLeft (player at or right of this enemy) and -0.5
        // otherwise. z is fixed at 0.
        bulletPos.set(!data.IsFacingLeft ? data.Position.x - 0.5f : data.Position.x + 0.5f, data.Position.y - 0.1f, 0.0f);


        screen.projectileManager.AddItem(bulletPos, data.IsFacingLeft, false, false);
        AudioManager.getInstance().PlaySound(AudioManager.Sounds.shoot);

    }


    @Override
    public boolean PerformAction() {
        if (!data.CurrentState.equals(AniState.dead)) {
            if (screen.player.Position.x >= data.Position.x) {
                data.IsFacingLeft = true;
            } else {

                data.IsFacingLeft = false;
            }

            if (Util.WithinXPosition(data.Position, screen.player.Position, 1.25f)) {

                // Clearing CanShoot before firing allows one shot each time CanShoot is true,
                // however long the player stays close.
                if (data.CanShoot) {
                    data.CanShoot = false;
                    ShootProjectile();
                }
            }

            // TempY acts as an angle in radians, stepping 0.005 per call and reversing once past
            // 0.4 or -0.4, about 160 calls per leg.
            if (data.MoveState) {
                data.TempY += 0.005f;
            } else {
                data.TempY -= 0.005f;
            }

            if (data.TempY > 0.4f || data.TempY < -0.4f) {
                data.MoveState = !data.MoveState;
            }
            // The height follows 1.5 * sin(TempY), so the enemy swings about 1.5 * sin(0.4) ≈ 0.58
            // above and below StartPosition.y.
            data.Position.set(data.Position.x, data.StartPosition.y + 1.5f * (float) Math.sin(data.TempY), data.Position.z);
        } else {
            data.Position.set(data.Position.add(0, -0.03f, 0.02f));
            data.Rotation.set(data.Rotation.add(1, 0, 1));
        }

        data.IsUpdatable = true;

        return true;
    }
}
