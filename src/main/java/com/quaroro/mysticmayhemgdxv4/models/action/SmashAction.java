/*
 * Bobs a game object up and down, one step per PerformAction call, by moving its shared TempY
 * offset and flipping MoveState at each bound. It returns true when it applies a new height and
 * false otherwise.
 */
package com.quaroro.mysticmayhemgdxv4.models.action;

import com.badlogic.gdx.math.Vector3;
import com.quaroro.mysticmayhemgdxv4.models.ActionHandler;
import com.quaroro.mysticmayhemgdxv4.models.GameObject;

public class SmashAction extends ActionHandler {

    float prevValue = 0;
    final Vector3 pos = new Vector3();
    private GameObject object;

    public SmashAction(GameObject object) {
        this.object = object;
    }

    @Override
    public boolean PerformAction() {

        // Move the vertical offset back and forth between -0.5 and 0.4.
        if (object.MoveState) {
            object.TempY += 0.005F;
        } else {
            object.TempY -= 0.005F;
        }
        // Overshoot is clamped and the direction reversed, e.g. 0.3995 + 0.005 gives 0.4045, which
        // becomes 0.4 with MoveState flipped.
        if (object.TempY > 0.4F) {
            object.MoveState = !object.MoveState;
            object.TempY = 0.4F;
        }
        if (object.TempY < -0.5F) {
            object.MoveState = !object.MoveState;
            object.TempY = -0.5F;
        }

        if (object.TempY != prevValue) {
            prevValue = object.TempY;
            // Only Y changes, and it is StartPosition.y plus the offset, so heights don't
            // accumulate.
            object.Position.set(object.Position.x, object.StartPosition.y + object.TempY, object.Position.z);
            return true;
        } else {
            object.IsUpdatable = true;

            return false;
        }

    }
}
