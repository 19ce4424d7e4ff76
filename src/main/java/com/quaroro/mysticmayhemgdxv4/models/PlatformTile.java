/*
 * A static platform tile whose collision box can be smaller than the tile. The constructor chooses
 * an offset and size by object type. While IsUpdatable is set, update rebuilds the transform and
 * moves the box, then clears the flag so later calls do nothing.
 */
package com.quaroro.mysticmayhemgdxv4.models;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class PlatformTile extends GameObject {

    boolean isDoor;
    /**
     * Collision box relative to Position: x and y are offsets from Position, and width and height
     * are the box size.
     */
    final Rectangle rootRect = new Rectangle();

    public PlatformTile(ObjectData texData, Vector3 position, String displayName) {
        super(texData, position, displayName);
        Position.set(position);
        StartPosition.set(position);
        Rotation.set(0, 0, 0);
        IsUpdatable = true;
        Title = displayName;
        Type = texData.type;
        // doesnt care if its dead or not
        IsDead = false;
        IsFinallyDead = false;
        IsJumping = false;
        isDoor = displayName.equals("D");

        CurrentState = AniState.idle;
        Transform = new Matrix4();


        switch (texData.type) {
            case PlatformSpikesRight:

                rootRect.set(.125f, 0, .375f, .5f);
                break;
            case PlatformSpikesLeft:
                rootRect.set(0, 0, .375f, .5f);
                break;
            case Ladder:
            case LadderBottom:
                rootRect.set(.125f, .2f, .25f, .7f);
                break;
            case LadderTop:
                rootRect.set(.125f, .2f, .25f, .7f);
                break;
            default:
                rootRect.set(0, 0, .5f, .5f);
                break;
        }

        // For PlatformSpikesRight at (3, 2), the bound is x 3.125, y 2, width .375 and height .5.
        Bound.set(Position.cpy().x + rootRect.x, Position.cpy().y + rootRect.y, rootRect.width, rootRect.height);
    }

    @Override
    public void update() {
        if (IsUpdatable) {
            Transform.idt().scale(.45f, .45f, .45f).rotate(0, 1, 0, 90).trn(Position.cpy());
            // Only the position is reset, so the width and height chosen in the constructor are
            // kept.
            Bound.setPosition(Position.cpy().x + rootRect.x, Position.cpy().y + rootRect.y);

            IsUpdatable = false;
        }


    }
}
