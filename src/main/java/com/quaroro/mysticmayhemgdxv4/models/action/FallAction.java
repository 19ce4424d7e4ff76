/*
 * Times a fall. While MoveState is set, hoverTime counts up, and once past one second MoveState
 * clears and IsFinallyDead is set. hoverTime then counts back down, keeping IsFinallyDead true
 * while above 0, after which IsFinallyDead is false.
 */
package com.quaroro.mysticmayhemgdxv4.models.action;

import com.badlogic.gdx.Gdx;
import com.quaroro.mysticmayhemgdxv4.models.ActionHandler;
import com.quaroro.mysticmayhemgdxv4.models.GameObject;

public class FallAction extends ActionHandler {

    float hoverTime = 0;
    private GameObject object;

    public FallAction(GameObject object)
    {
        this.object = object;
    }

    @Override
    public boolean PerformAction() {

        if(object.MoveState)
        {
            hoverTime += Gdx.graphics.getDeltaTime();
            if(hoverTime > 1) {
                object.MoveState = false;
                object.IsFinallyDead = true;
            }
        }else if(hoverTime > 0)
        {
            hoverTime -= Gdx.graphics.getDeltaTime();
            object.IsFinallyDead = true;
        } else
        {
            object.IsFinallyDead = false;
        }


        object.IsUpdatable = true;
        return true;
    }
}
