/*
 * Patrols an enemy left and right along x by a fixed 0.005 per call, turning around when its
 * counter passes 0.4, and when dead drifts it down and toward +z while spinning it.
 */
package com.quaroro.mysticmayhemgdxv4.models.action;

import com.badlogic.gdx.math.Vector3;
import com.quaroro.mysticmayhemgdxv4.models.AniState;
import com.quaroro.mysticmayhemgdxv4.models.BadGuyActionHandler;
import com.quaroro.mysticmayhemgdxv4.models.BadGuyObject;

public class BadGuyMoveHorizontalAction implements BadGuyActionHandler {

    private BadGuyObject data;

    final Vector3 pos = new Vector3();
    public BadGuyMoveHorizontalAction(BadGuyObject data)
    {
        this.data = data;

    }
    @Override
    public boolean PerformAction() {
        if(!data.CurrentState.equals(AniState.dead)) {
            if (data.MoveState) {
                data.TempX = 0.005f;
            } else {
                data.TempX = -0.005f;
            }
            // TempY only counts calls here: at 0.002 per call it passes 0.4 after about 200 calls,
            // so each leg covers about 200 * 0.005 = 1.0 unit before MoveState and facing flip and
            // the counter restarts.
            data.TempY += 0.002f;
            if (data.TempY > 0.4f || data.TempY < -0.4f) {
                data.IsFacingLeft = !data.IsFacingLeft;
                data.MoveState = !data.MoveState;
                data.TempY = 0;
            }
            pos.set(data.Position.x + data.TempX, data.Position.y, data.Position.z);

            data.Position.set(pos);
        }else
        {
            data.Position.set(data.Position.cpy().add(0,-0.04f,0.02f));
            data.Rotation.set(data.Rotation.cpy().add(1,0,1));
        }
        data.IsUpdatable = true;

        return true;
    }
}
