/*
 * A static tile whose transform and bound are built once. The constructor sets its state and a
 * half-unit square bound, and the first update builds the matrix and then clears IsUpdatable.
 */
package com.quaroro.mysticmayhemgdxv4.models;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

public class PlainTile extends GameObject {

    public PlainTile(ObjectData texData, Vector3 position, String displayName) {
        super(texData, position, displayName);
        Transform = new Matrix4();
        IsUpdatable = true;
        Position.set(position);
        Type = texData.type;
        StartPosition.set(position);
        Rotation.set(0, 0, 0);

        IsVisible = true;
        IsFinallyDead = false;
        Title = displayName;
        IsJumping = false;
        CurrentState = AniState.idle;
        Bound.set(Position.x, Position.y, 0.5f, 0.5f);
    }

    public void update() {
        if (IsUpdatable) {
            // The translation is applied after scale and rotation, so it is not scaled, and the
            // tile is drawn 0.16 below Position.
            Transform.idt().scale(.45f, .45f, .45f).rotate(0, 1, 0, 90).trn(Position.cpy().add(0, -.16f, 0));
            Bound.set(Position.x, Position.y, 0.5f, 0.5f);
            IsUpdatable = false;
        }
    }

}
