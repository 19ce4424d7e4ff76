/*
 * Action whose PerformAction always returns false; the constructor ignores the given object and
 * keeps no state.
 */
package com.quaroro.mysticmayhemgdxv4.models.action;

import com.quaroro.mysticmayhemgdxv4.models.ActionHandler;
import com.quaroro.mysticmayhemgdxv4.models.GameObject;

public class VerticalShootAction extends ActionHandler {
    public VerticalShootAction(GameObject object) {
    }

    @Override
    public boolean PerformAction() {
        return false;
    }
}
