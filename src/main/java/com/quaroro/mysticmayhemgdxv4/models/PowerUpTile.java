/*
 * A pickup tile that may animate. The constructor picks an action handler from texData.moveType.
 * Each update records the previous position, runs that action, then rebuilds the transform and
 * bound if IsUpdatable is set.
 */
package com.quaroro.mysticmayhemgdxv4.models;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;
import com.quaroro.mysticmayhemgdxv4.models.action.RotateYAction;

public class PowerUpTile extends GameObject {

    private ActionHandler actionHandler;
    ObjectData texData;

    public PowerUpTile(ObjectData texData, Vector3 position, String displayName) {
        super(texData, position, displayName);
        Position.set(position);
        Transform = new Matrix4();
        Rotation.set(0, 0, 0);
        IsVisible = true;
        IsJumping = false;
        IsFinallyDead = false;
        CurrentState = AniState.idle;
        Speed = texData.speed;
        Type = texData.type;
        IsUpdatable = true;
        Bound.set(Position.x, Position.y, 0.5f, 0.5f);


        // RotateY and Heart both get a RotateYAction. Any other move type leaves the handler null,
        // so update skips the action.
        switch (texData.moveType) {
            case RotateY:
                actionHandler = new RotateYAction(this);
                break;
            case Heart:
                actionHandler = new RotateYAction(this);
                break;
            default:
                break;

        }


    }


    @Override
    public void update() {
        PreviousPosition.set(Position);
        if (actionHandler != null) {
            actionHandler.PerformAction();
        }

        if (IsUpdatable) {
            // Rotation.y is added to the base 90-degree turn about Y, so a rotation changed by the
            // action reaches the transform only while IsUpdatable is true.
            Transform.idt().scale(.45f, .45f, .45f).rotate(0, 1, 0, 90 + Rotation.y).trn(Position.cpy());
            Bound.setPosition(Position.x, Position.y);


            IsUpdatable = false;
        }
    }
}
