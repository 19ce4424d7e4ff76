/*
 * Plain data for one boss body segment, filled and moved by its boss.
 */
package com.quaroro.mysticmayhemgdxv4.models;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

public class BossBody
{
    public float TempX = 0.0f;
    public float BodyTime;
    public Vector3 Position;
    public Matrix4 Transform;
    public Vector3 StartPosition;
    public boolean MoveState;
}
