package com.quaroro.mysticmayhemgdxv4.models;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.math.collision.BoundingBox;

/**
 * A separate base type whose protected fields mirror those of GameObject.
 */
public abstract class InternalData {
    /**
     * Source rectangle and its width and height.
     */
    protected Rectangle SourceRectangle;
    protected Rectangle Source;
    /**
     * Object texture position in 3D space.
     */
    protected Vector3 Position;
    /**
     * A state indicating the object should be removed from the active set.
     */
    protected boolean IsDead;
    protected boolean IsFinallyDead;
    /**
     * A state that indicates the object has been hit.
     */
    protected boolean IsHit;
    /**
     * Image width and height in pixels.
     */
    protected float DimensionsX, DimensionsY;
    /**
     * Indicates whether the object is being rendered or not.
     */
    protected boolean IsVisible;
    /**
     * Make sure enemies walk in the right direction.
     */
    protected boolean IsFacingLeft;
    protected Vector3 Velocity;
    /**
     * Rotation vector.
     */
    protected Vector3 Rotation;
    /**
     * Start position vector.
     */
    protected Vector3 StartPosition;
    protected Vector3 OrigPosition;
    protected Vector3 PreviousPosition;
    /**
     * A state indicating if the object is able to move or not.
     */
    protected boolean MoveState;
    protected String WarningOutput;
    protected String Title;
    protected ObjectTypes Type;
    protected Matrix4 Transform;
    public MoveTypes moveType;
    protected float DeadTimer;
    protected float HitTimer;
    protected float DeadCounter;
    protected float HitCounter;
    protected float ShootTimer;
    protected float ShootCounter;
    protected boolean IsQueueSpecialMove;
    protected float Min, Max;
    protected boolean IsComplete;
    protected float PreviousBottom;
    protected float Health;
    protected boolean IsJumping;
    protected Rectangle SourceRectangleHand;
    protected boolean IsExploding;
    protected Rectangle SourceRectangleHighlight;
    protected boolean IsCollidingHighlight;
    protected int ID;
    public AniState CurrentState;
    protected float Speed;
    protected float ActualY;
    protected float ActualYBackground;
    protected float HalfActualY;
    protected float ActualX;
    protected float ActualXBackground;
    protected float HalfActualX;
    protected float Start;
    protected float TempX;
    protected float TempY;
    protected float Scale;
    protected float JumpTime;
    protected float TempPos;
    protected boolean WasJumping;
    protected boolean MoveXState;
    protected boolean MoveYState;
    protected float Timer;
    protected boolean IsShooting;                         //IS THE ENEMY SHOOTING
    protected boolean CanShoot;                           //CAN THE ENEMY SHOOT
    protected boolean IsLongJumping;                      //HAS THE PLAYER LONG JUMPED
    protected boolean IsOnLadder;                         //IS THE PLAYER ON A LADDER
    protected boolean IsFlying;                           //CAN THE OBJECT FLY
    protected boolean QueueReset;
    protected boolean IsOnGround;
    protected BoundingBox DataBoundingBox;
    /**
     * Starts false and is public so outside code can set it.
     */
    public boolean m_bUpdateMatrices = false;

    /**
     * Position holds the passed vector itself, not a copy. Position.set(0, 0, 0) below therefore
     * also zeroes the caller's startPosition.
     */
    public InternalData(Vector3 startPosition, String Title) {

        super();

        // Set object position.
        Position = startPosition;
        // Register object.
        this.Title = Title;


        // Instantiate vectors.
        Velocity = new Vector3();
        // Each instance gets its own vectors and matrix, so no two objects share them.
        Rotation = new Vector3();
        StartPosition = new Vector3();
        OrigPosition = new Vector3();
        PreviousPosition = new Vector3();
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
        moveType = MoveTypes.None;
        CurrentState = AniState.idle;
        // The bounding box starts empty and is created for every instance.
        DataBoundingBox = new BoundingBox();
    }

}
