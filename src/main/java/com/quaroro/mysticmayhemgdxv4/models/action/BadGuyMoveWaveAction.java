/*
 * Patrols an enemy along x by 0.005 per call while dipping it below StartPosition.y on a sine of a
 * call counter. When dead, it sinks 0.03 and moves 0.02 toward +z per call while turning about x
 * and z.
 */
package com.quaroro.mysticmayhemgdxv4.models.action;

import com.badlogic.gdx.math.Vector3;
import com.quaroro.mysticmayhemgdxv4.models.AniState;
import com.quaroro.mysticmayhemgdxv4.models.BadGuyActionHandler;
import com.quaroro.mysticmayhemgdxv4.models.BadGuyObject;

public class BadGuyMoveWaveAction implements BadGuyActionHandler {

    private BadGuyObject data;

    private int wavePhase = 0;
    final Vector3 pos = new Vector3();
    public BadGuyMoveWaveAction(BadGuyObject data)
    {
        this.data = data;

    }
    @Override
    public boolean PerformAction() {
        if(data.CurrentState != AniState.dead) {
            if (data.MoveState) {
                data.TempX = 0.005f;
                // wavePhase counts frames up or down.
                wavePhase++;
            } else {
                data.TempX = -0.005f;
                wavePhase--;
            }
            // TempY only counts calls here; at 0.002 each it passes 0.8 after about 400 calls, so
            // a leg covers about 400 * 0.005 = 2.0 units before the enemy turns and wavePhase
            // starts counting the other way.
            data.TempY += 0.002f;
            // The Java remainder keeps the sign, so wavePhase stays within -359..359. Below,
            // abs(sin) * 0.8 means the enemy only dips under StartPosition.y, by at most 0.8.
            wavePhase %= 360;
            if (data.TempY > 0.8f || data.TempY < -0.8f) {
                data.IsFacingLeft = !data.IsFacingLeft;
                data.MoveState = !data.MoveState;
                data.TempY = 0;
            }
            // convert degrees to radians
            pos.set(data.Position.x + data.TempX, data.StartPosition.y - Math.abs(((float) Math.sin((float) Math.toRadians(wavePhase) * Math.PI) * 0.8f)), data.Position.z);
            data.Position.set(pos);

        }else
        {
            data.Position.set(data.Position.add(0,-0.03f,0.02f));
            data.Rotation.set(data.Rotation.add(1,0,1));
        }


        data.IsUpdatable = true;

        return true;
    }
}
