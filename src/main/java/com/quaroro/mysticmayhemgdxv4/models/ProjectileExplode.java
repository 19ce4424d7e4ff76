/*
 * Holds position, timing and render state for a projectile explosion. The constructor copies the
 * start point into both StartPosition and CurrentPosition and marks the explosion alive. SetBounds
 * fills the private bound.
 */
package com.quaroro.mysticmayhemgdxv4.models;

import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.g3d.Material;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class ProjectileExplode {

    public final Vector3 EndPosition = new Vector3();
    public final Vector3 StartPosition = new Vector3();
    public final Vector3 CurrentPosition = new Vector3();
    public final Matrix4 MatrixPosition = new Matrix4();
    public final Material Material = new Material();
    public Mesh mesh;
    public Vector3 Rotation;
    private final Rectangle Bound = new Rectangle();
    public String Name;
    public float Time;
    public boolean isDead;
    public boolean alive;
    float _counter;
    public AniState State;
    public Vector3 Scale;

    public ProjectileExplode(final Vector3 startPosition) {
        CurrentPosition.set(startPosition.cpy());
        StartPosition.set(startPosition.cpy());
        EndPosition.set(0, 0, 0);
        Time = 0;
        alive = true;
    }

    public void SetBounds() {

        if (mesh != null) {
            // The bound is a 1 by 1 box at the start position, set only once a mesh has been
            // assigned. Otherwise it keeps its previous value.
            Bound.set(StartPosition.x, StartPosition.y, 1, 1);
        }

    }

}
