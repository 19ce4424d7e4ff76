/*
 * A pooled bullet. init places it and records its direction, axis and owner. update moves it each
 * frame along x, or along y when isTop is set, until its lifetime passes Settings.BulletTimeLimit;
 * it then parks the bullet at x -1000 and clears alive. reset returns it to the unused state.
 */
package com.quaroro.mysticmayhemgdxv4.models;

import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Pool;
import com.quaroro.mysticmayhemgdxv4.Settings;

public class Projectile implements Pool.Poolable {

    //The bounding box for the bullet
    public final Rectangle Bound = new Rectangle();
    public final Vector3 position = new Vector3();
    public final Matrix4 transform = new Matrix4();
    //The mesh used for the bullet
    public Mesh mesh;
    public final Vector3 originalPosition = new Vector3();
    //This flag indicates the bullet is currently in use.
    public boolean alive;

    private boolean isFacingRight;
    private boolean isTop;
    float distance = 0f;
    public boolean isFromHero;

    /**
     * Created in init, so SetIsDead must not run before init.
     */
    public Vector3 deadPosition;
    /**
     * Parking spot for the transform and bound of an expired bullet.
     */
    Vector3 hide = new Vector3(-1000, 0, 0);
    float timer;

    public void init(final Vector3 position, Mesh mesh, boolean isFacingRight, boolean isTop, boolean isFromHero) {
        transform.idt();
        this.isTop = isTop;


        this.mesh = mesh;
        this.isFromHero = isFromHero;
        this.isFacingRight = isFacingRight;

        this.position.set(position);
        originalPosition.set(position.cpy());

        Bound.set(position.x, position.y, .2f, .2f);
        alive = true;
        deadPosition = new Vector3(0, 0, 0);

        timer = 0;
    }

    //Clears the position and marks the bullet as unused
    @Override
    public void reset() {
        position.set(0, 0, 0);
        alive = false;
    }

    public void SetIsDead() {
        deadPosition.set(position);
    }

    //Moves the bullet according to the given delta value
    public void update(float delta) {

        if (alive) {
            timer += delta;
            // Lifetime is the sum of deltas since init set timer to 0.
            if (timer > Settings.BulletTimeLimit) {
                transform.idt().trn(hide);
                alive = false;
                Bound.setPosition(hide.x, hide.y);
            } else {


                // The speed is two units per second, so facing left with a delta of 0.016 gives a
                // step of -0.032.
                distance = (isFacingRight) ? delta * 2 : -delta * 2;
                if (!isTop) {
                    position.set(position.add(distance, 0, 0));
                } else {
                    position.set(position.add(0, distance, 0));
                }
                Bound.setPosition(position.x, position.y);
                // The translation is applied last and is not scaled. The mesh is offset 0.75 on z,
                // while Bound stays at position.
                transform.idt().rotate(0, 1, 0, 90).scale(.4f, .4f, .4f).trn(position.cpy().add(0, 0, .75f));
            }

        } else {
            // An inactive bullet keeps its timer at zero.
            timer = 0;
        }
    }

}
