package com.quaroro.mysticmayhemgdxv4.models;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.math.collision.BoundingBox;

/**
 * Base class for game entities. It holds shared state flags, timers and position vectors.
 */
public abstract class GameObject {

    public int ID;
    /**
     * A state indicating the object should be removed from the active set.
     */
    public boolean IsDead;
    public boolean IsFinallyDead;
    /**
     * A state that indicates the object has been hit.
     */
    public boolean IsHit;
    /**
     * Image width and height in pixels.
     */
    public float DimensionsX, DimensionsY;
    /**
     * Indicates whether the object is being rendered or not.
     *
     */
    public boolean IsVisible;
    /**
     * Indicates whether the object should be updated or not.
     *
     */
    public boolean IsUpdatable;
    /**
     * Object texture position in 3D space.
     */
    public final Vector3 Position = new Vector3();
    /**
     * Velocity vector.
     */
    public final Vector3 Velocity = new Vector3();
    /**
     * Rotation vector.
     */
    public final Vector3 Rotation = new Vector3();
    /**
     * Start position vector.
     */
    public final Vector3 StartPosition = new Vector3();
    public final Vector3 OrigPosition = new Vector3();
    public final Vector3 PreviousPosition = new Vector3();
    /**
     * A state indicating if the object is able to move or not.
     */
    public boolean MoveState;
    public String Title;
    public ObjectTypes Type;
    public Matrix4 Transform;
    public MoveTypes MoveType;
    public float DeadTimer;
    public float HitTimer;
    public float DeadCounter;
    public float HitCounter;
    public float ShootTimer;
    public float ShootCounter;
    public boolean IsQueueSpecialMove;
    public float Min, Max;
    public boolean IsComplete;
    public boolean IsCollidingHighlightX;
    public boolean IsCollidingHighlightY;
    public BoundingBox DataBoundingBox;
    public float Speed;
    public AniState CurrentState;
    public boolean IsAnimated;
    public boolean IsShooting;                         //IS THE ENEMY SHOOTING
    public boolean CanShoot;                           //CAN THE ENEMY SHOOT
    public boolean IsLongJumping;                      //HAS THE PLAYER LONG JUMPED
    public boolean IsOnLadder;                         //IS THE PLAYER ON A LADDER
    public boolean IsFlying;                           //CAN THE OBJECT FLY
    public boolean QueueReset;
    public Rectangle Bound = new Rectangle();
    /**
     * Make sure enemies walk in the right direction.
     */
    public boolean IsFacingLeft;
    public boolean IsExploding;
    public String WarningOutput;
    /**
     * Source rectangle and its width and height.
     */
    public Rectangle SourceRectangle;
    public Rectangle Source;
    public boolean IsOnGround;
    public float PreviousBottom;
    public float Health;
    public float HitPoints;
    public boolean IsJumping;
    public float JumpTime;
    public float Start;
    public float TempX;
    public float TempY;
    public float TempPos;
    public float Scale;
    public float Timer;
    public boolean WasJumping;
    public boolean MoveXState;
    public boolean MoveYState;
    public boolean IsCollidingHighlight;
    public final Rectangle BoundNew = new Rectangle();

    /**
     * texData is not read here. All setup goes through InternalData.
     */
    public GameObject(ObjectData texData, Vector3 startPosition, String Title) {

        super();
        InternalData(startPosition, Title);
    }


    /**
     * Resets the object to its defaults and can be called again to reset it. After this method
     * only OrigPosition still holds startPosition, because Position, StartPosition and
     * PreviousPosition are set to zero again further down. Fields not listed, such as IsVisible,
     * IsFacingLeft and IsShooting, keep their current values.
     */
    public void InternalData(Vector3 startPosition, String Title) {
        // Set object position.
        Position.set(startPosition);
        // Register object.
        this.Title = Title;


        // Instantiate vectors.
        Velocity.set(0, 0, 0);
        Rotation.set(0, 0, 0);
        StartPosition.set(startPosition);
        OrigPosition.set(startPosition);
        PreviousPosition.set(startPosition);

        // A new Matrix4 replaces the old one, so a reference to the earlier Transform held
        // elsewhere no longer follows this object.
        Transform = new Matrix4();


        // Display and update control parameters.
        DeadTimer = 5500;
        HitTimer = 500;
        DeadCounter = 0;
        HitCounter = 0;
        ShootTimer = 1500;
        ShootCounter = 0;
        Min = 0;
        Max = 255;
        Speed = 0;
        Start = 0;
        TempX = 0;
        HitPoints = 0;
        TempY = 0;
        Scale = 1.0f;


        // Object update state booleans.

        MoveState = false;
        IsDead = false;
        IsFinallyDead = false;
        IsHit = false;
        IsOnLadder = false;
        IsFlying = false;
        QueueReset = false;
        IsQueueSpecialMove = false;
        IsComplete = false;
        StartPosition.set(0, 0, 0);
        IsOnGround = false;
        PreviousPosition.set(0, 0, 0);
        Health = 100;
        IsJumping = false;
        IsLongJumping = false;
        JumpTime = 0;
        Position.set(0, 0, 0);
        Rotation.set(0, 0, 0);
        Velocity.set(0, 0, 0);
        MoveType = MoveTypes.None;
        CurrentState = AniState.idle;
        IsUpdatable = true;
        IsAnimated = false;
        IsCollidingHighlightY = false;
        IsCollidingHighlightX = false;

    }

    public abstract void update();

    /**
     * Returns the shared BoundNew rectangle, overwritten on every call, holding Bound moved 0.5
     * down in y. For example, Bound.y = 3 gives 2.5.
     */
    public Rectangle getOffsetBounds() {

        BoundNew.set(Bound.x, Bound.y - 0.5f, Bound.width, Bound.height);
        return BoundNew;
    }

}
