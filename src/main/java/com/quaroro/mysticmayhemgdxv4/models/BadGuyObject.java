/*
 * Holds the shared state of an enemy: position vectors, collision rectangles, a transform, flags
 * for jumping, shooting, hits and death, timer and counter values, a point value and an animation
 * state. The constructor stores the points, name and game, then calls InternalData to put movement
 * and life state to its starting values. Subclasses supply the per-frame update, given the elapsed
 * time, and the reaction when the enemy is killed.
 */
package com.quaroro.mysticmayhemgdxv4.models;

import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.math.collision.BoundingBox;
import com.quaroro.mysticmayhemgdxv4.GameScreen;
import com.quaroro.mysticmayhemgdxv4.MysticMayhemGDX;

public abstract class BadGuyObject {
    public int ID = 0;
    public final Matrix4 Transform = new Matrix4();
    public boolean IsVisible;
    public boolean IsUpdatable;
    public boolean IsCollidingHighlight;
    public float Timer;
    /**
     * These are final and fixed at zero for every instance, so subclasses can read them but never
     * assign them.
     */
    public final float Scale = 0f;
    public final float Speed = 0f;
    public float HitTimer;
    public float ShootTimer;
    public float HitCounter;
    public float ShootCounter;
    public float DeadCounter;
    public float DeadTimer;
    /**
     * Starts at 100, and InternalData does not reset it.
     */
    public float Health = 100f;
    public final float Start = 0;
    public final float Min = 0;
    public final float Max = 0;
    public final float JumpTime = 0;
    public final float PreviousBottom = 0;
    public boolean IsJumping;
    public boolean IsFacingLeft;
    public boolean WasJumping;
    public boolean IsLongJumping;
    public boolean IsOnGround;
    public boolean MoveState;
    public boolean MoveXState;
    public boolean MoveYState;
    public String Title;
    public boolean CanShoot;
    public boolean IsDead;
    public boolean IsShooting;
    public boolean IsExploding = false;
    public final Rectangle Source = new Rectangle();
    public final Rectangle SourceRectangle = new Rectangle();
    public final Rectangle SourceRectangleHighlight = new Rectangle();
    public final Rectangle Bound = new Rectangle();
    public final Vector3 Position = new Vector3();
    public final Vector3 Velocity = new Vector3();
    public final Vector3 Rotation = new Vector3();
    public final Vector3 StartPosition = new Vector3();
    public final Vector3 OrigPosition = new Vector3();
    public final Vector3 PreviousPosition = new Vector3();
    public boolean IsFinallyDead;
    public boolean IsHit;
    public BoundingBox BoundingBox;
    public boolean QueueReset;
    public boolean IsQueueSpecialMove;
    public String WarningOutput;
    public boolean IsFlying;
    public float TempPos;
    public boolean IsComplete;
    public int Points;
    public ObjectTypes Type;
    public Mesh Mesh;
    public MoveTypes MoveType;
    public AniState CurrentState;
    public float TempX = 0;
    public float TempY = 0;

    String displayName;
    MysticMayhemGDX game;

    public BadGuyObject(int points, Vector3 position, String displayName, MysticMayhemGDX game, GameScreen world) {
        Points = points;
        this.displayName = displayName;
        this.game = game;
        InternalData(position, displayName);
    }

    /**
     * Sets the current, start, original and previous positions to the given point and zeroes
     * velocity and rotation. It also clears the hit, death, flying, jump, ground, queue and
     * complete flags. Being public, it can be called again to bring an enemy back to this starting
     * state at a new point.
     */
    public void InternalData(Vector3 position, String title) {
        Position.set(position);
        this.Title = title;
        Velocity.set(0, 0, 0);
        Rotation.set(0, 0, 0);
        StartPosition.set(position);
        OrigPosition.set(position);
        PreviousPosition.set(position);
        // Each timer value is restored and its like-named counter restarts at zero: 15500 for
        // death, 500 for hits, 1500 for shooting.
        DeadTimer = 15500f;
        HitTimer = 500f;
        DeadCounter = 0;
        HitCounter = 0;
        ShootTimer = 1500f;
        ShootCounter = 0;
        MoveState = false;
        IsDead = false;
        IsFinallyDead = false;
        IsHit = false;
        IsFlying = false;
        QueueReset = false;
        IsQueueSpecialMove = false;
        IsComplete = false;
        StartPosition.set(position);
        IsOnGround = false;
        PreviousPosition.set(position);
        IsJumping = false;
        IsLongJumping = false;
        Position.set(position);
        Rotation.set(0, 0, 0);
        Velocity.set(0, 0, 0);
        // Enemies start with no move type and the idle animation.
        MoveType = MoveTypes.None;
        CurrentState = AniState.idle;
        // A new, empty BoundingBox is allocated on every call.
        BoundingBox = new BoundingBox();
    }

    /**
     * Per-frame step each concrete enemy implements, given the elapsed time.
     */
    public abstract void update(float deltaTime);

    /**
     * Hook each concrete enemy implements for its reaction when killed.
     */
    public abstract void OnKilled();
}
