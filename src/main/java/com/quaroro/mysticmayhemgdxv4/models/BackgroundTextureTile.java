/*
 * Places a static background model whose transform is built once, on the first update. It is
 * scaled 0.45, turned -90 degrees about Y, lowered 0.4 and set back in Z from Position.
 */
package com.quaroro.mysticmayhemgdxv4.models;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

public class BackgroundTextureTile extends GameObject {
    private boolean isBackAni = false;
    private final Matrix4 adjust = new Matrix4();
    private final Matrix4 centerOffset = new Matrix4();
    private final Matrix4 endAdjust = new Matrix4();
    private boolean m_bUpdateMatrices;

    public BackgroundTextureTile(ObjectData texData, Vector3 position, String displayName) {
        super(texData, position, displayName);
        // Case-insensitive name match; these two backdrops are placed one unit further back in Z
        // than the others.
        isBackAni = displayName.toUpperCase().equals("BGPRINCESS") || displayName.toUpperCase().equals("BGBOSS");
        m_bUpdateMatrices = true;
        Position.set(StartPosition.set(position));
        // Vector3.set returns the vector itself, so StartPosition and Position both take the given
        // point.
        Rotation.set(0, 0, 0);
        MoveType = texData.moveType;
        Title = displayName;
        Type = texData.type;
        CurrentState = AniState.idle;
        Bound.set(Position.x, Position.y, 0.5f, 0.5f);
    }

    @Override
    public void update() {

        // True only from construction until the first update, so later changes to Position move
        // neither the model nor its bound.
        if (m_bUpdateMatrices) {
            // Apply Scale and rotate object at origin
            adjust.idt().scale(0.45f, 0.45f, 0.45f);
            // Apply translation plus center object
            centerOffset.idt().rotate(0.0f, 1.0f, 0.0f, -90.0f);
            // Z offset is -3 for the two named backdrops and -2 for all others.
            endAdjust.idt().trn(Position.cpy().add(0, -0.4f, isBackAni ? -3f : -2f));
            Transform = endAdjust.mul(centerOffset).mul(adjust);
            Bound.setPosition(Position.x, Position.y);
            m_bUpdateMatrices = false;
        }
    }
}
