/*
 * Patrols an enemy along x while it faces the player, and fires one projectile when the player
 * comes within 1.25 on x and CanShoot allows it. After a shot, this class leaves CanShoot false,
 * so the patrol halts until CanShoot is true again. When dead, the enemy drifts down and toward +z
 * while spinning. ShootProjectile places the bullet beside the enemy on the player's side and
 * plays the shoot sound.
 */
package com.quaroro.mysticmayhemgdxv4.models.action;

import com.badlogic.gdx.math.Vector3;
import com.quaroro.mysticmayhemgdxv4.GameScreen;
import com.quaroro.mysticmayhemgdxv4.Util;
import com.quaroro.mysticmayhemgdxv4.audio.AudioManager;
import com.quaroro.mysticmayhemgdxv4.models.AniState;
import com.quaroro.mysticmayhemgdxv4.models.BadGuyActionHandler;
import com.quaroro.mysticmayhemgdxv4.models.BadGuyObject;

public class BadGuyMoveHorizontalShootAction implements BadGuyActionHandler {

    private BadGuyObject data;

    private GameScreen screen;
    final Vector3 pos = new Vector3();
    final Vector3 bulletPos = new Vector3();
    public BadGuyMoveHorizontalShootAction(BadGuyObject data, GameScreen screen)
    {
        this.data = data;
        this.screen = screen;
    }

    public void ShootProjectile() {

        // When IsFacingLeft is true, meaning the player is at or right of the enemy, the bullet
        // starts 0.3 to the right, otherwise 0.3 to the left; it starts 0.1 lower, at z 0.5.
        bulletPos.set(!data.IsFacingLeft ? data.Position.x - 0.3f : data.Position.x + 0.3f, data.Position.y - 0.1f, 0.5f);

        screen.projectileManager.AddItem(bulletPos, data.IsFacingLeft, false, false);
        AudioManager.getInstance().PlaySound(AudioManager.Sounds.shoot);

    }




    @Override
    public boolean PerformAction() {
        if(!data.CurrentState.equals(AniState.dead)) {
            // Facing is recomputed from the player's side at the start of every live call, so the
            // facing chosen at a turn below lasts only until the next call.
            if (screen.player.Position.x >= data.Position.x) {
                data.IsFacingLeft = true;
            } else {

                data.IsFacingLeft = false;

            }
            if (Util.WithinXPosition(screen.player.Position.x,data.Position.x,1.25f)) {
                if(data.CanShoot) {
                    // Clearing CanShoot before firing stops further shots on later calls while the
                    // player stays in range.
                    data.CanShoot = false;
                    data.CurrentState = AniState.gunshoot;
                    ShootProjectile();
                }
            }
            if (data.CanShoot) {

                if (data.MoveState) {
                    data.TempX = 0.005f;
                } else {
                    data.TempX = -0.005f;
                }
                // As in the plain patrol, TempY counts up by 0.002 per moving call, so a leg lasts
                // about 200 calls and covers about 1.0 unit.
                data.TempY += 0.002f;
                if (data.TempY > 0.4f || data.TempY < -0.4f) {

                    if (Math.signum(data.TempX) > 0) {
                        data.IsFacingLeft = false;

                    } else {
                        data.IsFacingLeft = true;
                    }
                    data.MoveState = !data.MoveState;
                    data.TempY = 0;
                }
                pos.set(data.Position.x + data.TempX, data.Position.y, data.Position.z);

                data.Position.set(pos);
            }
        }else
        {
            data.Position.set(data.Position.cpy().add(0,-0.04f,0.02f));
            data.Rotation.set(data.Rotation.cpy().add(1,0,1));
        }

        data.IsUpdatable = true;

        return true;
    }
}
