package com.quaroro.mysticmayhemgdxv4.models.action;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector3;
import com.quaroro.mysticmayhemgdxv4.Util;
import com.quaroro.mysticmayhemgdxv4.models.AniState;
import com.quaroro.mysticmayhemgdxv4.models.BadGuyActionHandler;
import com.quaroro.mysticmayhemgdxv4.models.BadGuyObject;

public class BadGuyMoveFishAction implements BadGuyActionHandler {

    private BadGuyObject data;
    float jumpHeight = 5.0f;
    boolean toggleHeight = false;
    int toggleCount = 0;
    float hopProgress = 0.0f;
    float rotationTimer = 0.0f;
    float driftStep = 0.0f;
    float cycleFraction;

    final Vector3 pos = new Vector3();

    public BadGuyMoveFishAction(BadGuyObject data) {
        this.data = data;
    }

    @Override
    public boolean PerformAction() {
        if (data.CurrentState != AniState.dead) {


            // rotationTimer counts seconds, and cycleFraction is its fraction of a 4-second cycle. For
            // example, 2 s in gives cycleFraction 0.5.
            rotationTimer += Gdx.graphics.getDeltaTime();
            // driftStep is a per-frame step rather than a running total, so TempX grows by 1.1 *
            // 0.07 units per second.
            driftStep = (Gdx.graphics.getDeltaTime() * 0.07f);

            cycleFraction = (rotationTimer / 4.0f);
            if (data.MoveState) {
                data.IsFacingLeft = true;
                data.TempX += (1.1f * driftStep);
                hopProgress = Util.SmoothStep(0, 1, cycleFraction);

            } else {
                data.IsFacingLeft = false;
                data.TempX -= (1.1f * driftStep);
                hopProgress = Util.SmoothStep(1, 0, cycleFraction);

            }
            // every third cycle jumps high and turns around
            if (rotationTimer >= 4) {
                rotationTimer = 0.0f;
                toggleCount++;
                // The wrap keeps the counter bounded. Because 1024 is not a multiple of 3, the gap
                // between high jumps is four cycles once per wrap.
                toggleCount %= 1024;
                // The first completed cycle (count 1) is a high jump and reverses direction.
                if (toggleCount % 3 == 1) {
                    toggleHeight = true;
                    data.MoveState = !data.MoveState;
                } else
                    toggleHeight = false;


            }


            if (toggleHeight)
                jumpHeight = 1.2f;
            else
                jumpHeight = 0.3f;

            // x is the start plus the accumulated TempX drift. y rises by sin(hopProgress * PI)
            // scaled by 0.3, or by 1.2 on a high jump. z is kept.
            pos.set(data.StartPosition.x + data.TempX, data.StartPosition.y + ((float) Math.sin(hopProgress * Math.PI)) * jumpHeight, data.Position.z);
            data.Position.set(pos);

        }
        else
        {
            // A dead fish sinks 0.04 and moves 0.02 in z per frame, not per second.
            data.Position.set(data.Position.cpy().add(0, -0.04f, 0.02f));
            data.Rotation.set(data.Rotation.cpy().add(1,0,1));
        }


        data.IsUpdatable = true;

        return true;
    }
}
