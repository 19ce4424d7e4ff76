/*
 * Player character for a libGDX 3D scene: it holds the player's physics and state flags, advances
 * them each frame and supplies textured quads for drawing. Update is the per-frame entry point.
 * When the player is alive and the world allows it, Update runs ApplyPhysics, which sets velocity
 * from gravity, jump, ladder and input rules and moves Position. ApplyPhysics then asks the
 * world's collision pass to set IsCollidingX/Y and rolls movement back on the axes that hit.
 * Update then advances the hit, shoot, resurrect and death timers, rebuilds Transform through
 * SetTransform and clears Acceleration, so input must set Acceleration before every Update.
 * getRenderables reads the resulting state to emit the resurrect effect, the body quad chosen by
 * CurrentState, and the shooting hand.
 */
package com.quaroro.mysticmayhemgdxv4.models;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g3d.Material;
import com.badlogic.gdx.graphics.g3d.Renderable;
import com.badlogic.gdx.graphics.g3d.RenderableProvider;
import com.badlogic.gdx.graphics.g3d.attributes.BlendingAttribute;
import com.badlogic.gdx.graphics.g3d.attributes.ColorAttribute;
import com.badlogic.gdx.graphics.g3d.attributes.TextureAttribute;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;
import com.quaroro.mysticmayhemgdxv4.ButtonMap;
import com.quaroro.mysticmayhemgdxv4.FrameCounter;
import com.quaroro.mysticmayhemgdxv4.GameScreen;
import com.quaroro.mysticmayhemgdxv4.InputMapHandler;
import com.quaroro.mysticmayhemgdxv4.MysticMayhemGDX;
import com.quaroro.mysticmayhemgdxv4.ScreenManager;
import com.quaroro.mysticmayhemgdxv4.Settings;
import com.quaroro.mysticmayhemgdxv4.Util;
import com.quaroro.mysticmayhemgdxv4.audio.AudioManager;

import java.util.ArrayList;

/**
 * As a libGDX RenderableProvider, the player is drawn by whatever batch calls getRenderables each
 * frame.
 */
public class Player implements RenderableProvider {

    /**
     * Caps horizontal speed at ±2 units per second and, multiplied by 4, vertical speed at ±8.
     */
    private static final float MAX_VEL = 2f;
    /**
     * Added to Velocity.y once per second of delta in ApplyPhysics whenever the player is neither
     * flying nor holding still on a ladder.
     */
    private static final float GRAVITY = -9.8f;
    private static final float DAMP = 0.90f;
    /**
     * Per-frame input: x drives horizontal speed and the sign of y picks the ladder climb
     * direction; both are zeroed at the end of Update.
     */
    public final Vector2 Acceleration = new Vector2();
    /**
     * Exponent of the jump curve in Jump; a higher value keeps launch speed near full for longer
     * before it drops to zero at 0.5 s of JumpTime.
     */
    private final float JumpControlPower = 6.1f;
    private final float JumpLaunchVelocity = 2.1f;
    /**
     * Counts seconds while IsResurrect is set; reaching Settings.DeadTimeLimit ends the resurrect
     * phase and restores the player in Update.
     */
    public float ressurectTimer = 0;
    public boolean IsLongJump;
    public boolean IsResurrect;
    public boolean HasLanded;
    public boolean IsQueueSpecialMove;
    public String WarningOutput;
    /**
     * Collision box 0.33 wide and 0.45 tall whose corner follows Position in SetTransform; its
     * size also sets the sprite offsets.
     */
    public final Rectangle Bound = new Rectangle();
    /**
     * Snapshot of Bound taken at the start of each ApplyPhysics step, before movement.
     */
    public final Rectangle PreviousBound = new Rectangle();
    public final Rectangle Source = new Rectangle();
    public final Rectangle SourceRectangle = new Rectangle();
    public final Rectangle SourceRectangleHand = new Rectangle();
    public final Rectangle SourceRectangleHighlight = new Rectangle();
    public boolean IsJumping;
    public boolean MoveState;
    public boolean IsComplete;
    public float TempX;

    public final Vector3 Rotation = new Vector3();
    public float TempY;
    public boolean IsFalling;
    public boolean IsShooting;
    public boolean IsOnLadder;
    public boolean IsOnLadderTop;
    public boolean IsCollidingLadder;
    /**
     * Seconds spent idle; at 30 the state switches to sleepidle, and any active state or shooting
     * resets it.
     */
    private float IdleTimer = 0;
    public float FallTimer = 0;
    public boolean IsOnMoveY;
    public boolean IsFlying;
    float MaxInputTime = 0;

    public float Health;
    public boolean IsHit;
    public boolean IsDead;
    public boolean IsFinallyDead;
    /**
     * Seconds since IsHit was set; at Settings.HitTimerLimit the hit flag clears.
     */
    private float HitCounter;

    public boolean IsCollidingHighlight;
    /**
     * Seconds since death; at Settings.DeadTimeLimit IsFinallyDead is set.
     */
    public float DeadCounter;
    public boolean QueueReset;
    public boolean IsExploding;
    private AniState prevState;
    public float Timer;
    public float OffsetY;
    public float TempPos;
    Vector3 axis = new Vector3(0, 0, 0);
    public boolean foundKey = false;
    public int Score = 0;
    public int DeathCount = 0;
    String locName = "";
    String isFlip;
    float lerp;

    public boolean isCompassShown = true;
    public boolean IsFacingLeft;
    public boolean IsVisible;
    public boolean IsRotating;
    public final Vector3 StartPosition = new Vector3();
    public String Title;
    public final Vector3 Movement = new Vector3();
    public final Vector3 Position = new Vector3();
    public final Matrix4 Transform = new Matrix4();
    public boolean IsWonkyCollide;
    public final Vector3 PreviousPosition = new Vector3();
    public boolean CanShoot;
    public boolean IsCollidingX;
    public boolean IsCollidingY;
    public final Vector2 Velocity = new Vector2();
    /**
     * Besides driving logic, the state's name forms the texture key, as in "H_walk", in
     * getRenderables.
     */
    public AniState CurrentState;
    float elapsed;

    float angle;

    /**
     * InternalData runs first and leaves Position at the origin, so the Position.set below is what
     * places the player at the spawn point; the z is then raised by 1.5.
     */
    public Player(Vector3 position, MysticMayhemGDX game, GameScreen world) {
        this.InternalData(position, "H");
        this.angle = 0;

        this.name = "H";
        this.CurrentState = AniState.idle;
        this.world = world;
        this.IsFacingLeft = false;
        this.DeathCount = 0;

        Position.set(position);
        Rotation.set(0, 0, 0);
        this.IsVisible = true;
        this.Title = name;
        this.IsJumping = false;
        this.IsFinallyDead = false;
        this.IsDead = false;
        this.CurrentState = AniState.idle;
        Movement.set(0, 0, 0);
        this.FallPoint.set(-100f,0,0);
        this.spawnTransform=new Matrix4();

        AniShape shape= new AniShape();
        // The three quads built here are the body, the hand and the resurrect effect, each drawn
        // in getRenderables.
        quad = shape.genQuad(new Vector3(0,0,0),new Vector3(0.4f,0.6f,0.1f));
        this.quadHand = shape.genQuad(new Vector3(0,0,0),new Vector3(0.35f,0.28f,0.1f));
        this.Position.z = this.Position.z + 1.5f;
        // Only an initial value; SetTransform rebuilds Transform on every Update.
        this.Transform.idt().setTranslation(0, 0, 1);
        ressurectQuad=shape.genQuad(new Vector3(0,0,0),new Vector3(0.64f,0.64f,0.1f));
        this.HasLanded=false;

        Bound.set(Position.x, Position.y, 0.33f, 0.45f);


        bpTransform.idt();
        dustTransform.idt();
        handTransform.idt();
        centerOffsetHand.idt();

        // The hand uses the first region of the arm-side entry. Its UVs are mapped once here
        // because that region never changes, whereas the body quad is remapped every frame.
        // Nearest filtering keeps texels sharp when the small quad is scaled.
        currentRegionHand.setRegion(ScreenManager.getInstance().TexManager.get("bodyParts_armside").region[0]);
        currentRegionHand.getTexture().setFilter(Texture.TextureFilter.Nearest,Texture.TextureFilter.Nearest);
        quadHand=Util.RebuildMeshUVtoTextureRegion(quadHand,currentRegionHand,3,4,5);

    }

    /**
     * Resets movement, status flags and Health to 100 and records StartPosition from the argument.
     */
    public void InternalData(Vector3 position, String title) {
        this.Movement.set(0, 0, 0);
        this.Position.set(position);
        this.Title = title;
        this.Rotation.set(0, 0, 0);
        this.StartPosition.set(position);
        this.Transform.idt();
        this.TempX = this.TempY = 0;
        this.MoveState = false;
        this.IsDead = false;
        this.IsFinallyDead = false;
        this.IsHit = false;
        this.IsOnLadder = false;
        this.IsCollidingLadder = false;
        this.IsFlying = false;
        this.QueueReset = false;
        this.IsQueueSpecialMove = false;
        this.IsComplete = false;
        this.Health = 100;
        this.IsJumping = false;
        this.JumpTime = 0;

        // Position is zeroed after StartPosition was taken from it, so a caller must set Position
        // again to place the player.
        this.Position.set(0, 0, 0);
        this.Rotation.set(0, 0, 0);
        this.Velocity.set(0, 0);
        this.CurrentState = AniState.idle;
        this.IsCollidingX = this.IsCollidingY = false;
    }

    public void SetComplete(boolean isComplete) {
        IsComplete = isComplete;
    }

    /**
     * Forces death at once. OnKilled is guarded by IsDead, so repeated calls play the explosion
     * and sound a single time.
     */
    public void QueueDead() {
        this.Health = 0;
        this.IsHit = true;
        this.IsExploding = true;
        this.OnKilled();
    }

    /**
     * Seconds the current jump has been driven; ApplyPhysics resets it to 0 whenever
     * jumpingPressed is false, so each press starts a fresh curve.
     */
    public float JumpTime;

    /**
     * Holds jumpingPressed from the previous Jump call, so a new press can be told from a held
     * one.
     */
    private boolean WasJumping;

    public boolean canJump;
    public boolean jumpingPressed;
    private float fallCounter;
    float strength;

    /**
     * Jumping is ignored while flying or on a ladder, since those modes set Velocity.y themselves
     * in ApplyPhysics.
     */
    public void Jump(float delta) {
       if (jumpingPressed && !this.IsFlying && !this.IsOnLadder) {

          // JumpTime advances on a fresh allowed press or while still inside the 0.5 s window. A
          // long jump advances it at 0.8 rate, stretching the window to 0.625 s of real time.
          if ( (!WasJumping && canJump)|| JumpTime <= 0.5f) {
                JumpTime += delta * (IsLongJump ? 0.80f : 1f);
            }

            if (JumpTime <= 0.5f) {
               strength = 1f;

                if (IsLongJump) {
                    strength = 2f;
                }
                if (!IsCollidingY) {
                    CurrentState = AniState.skyfall;
                }
               // Launch speed falls from strength × 2.1 to 0 as JumpTime reaches 0.5. For example,
               // at JumpTime 0.25 with strength 1, (0.5)^6.1 ≈ 0.015, giving about 2.07; past 0.5
               // the velocity is left to gravity.
               this.Velocity.y = (1 - (float) Math.pow(JumpTime / 0.5f, JumpControlPower))
                         * (strength * JumpLaunchVelocity);

               }
        }


        WasJumping = jumpingPressed;
        // Any call clears IsOnLadder, so jumping always detaches the player from a ladder.
        this.IsOnLadder = false;
    }

    /**
     * Snapshots are taken before anything moves, so a collision can restore the pre-step x or y.
     */
    public void ApplyPhysics(float delta) {

        PreviousPosition.set(Position.cpy().x, Position.cpy().y, 0.75f);
        PreviousBound.set(Bound);


        // Flags are cleared so that only the collision pass later in this step can set them.
        this.IsCollidingX = this.IsCollidingY = false;
        //apply gravity
        if (this.canJump && (this.CurrentState.equals(AniState.jump) ||
                this.CurrentState.equals(AniState.jumpgun))) {
            // Being able to jump again while still in a jump pose counts as landing, so the pose
            // returns to idle.
            this.CurrentState = AniState.idle;
        }
        // Vertical speed comes from the first matching case: flying rises at 1; on a ladder, up or
        // down input climbs at ±1; off ladders, or with vertical input, gravity applies; otherwise
        // the player holds still on the ladder.
        if (IsFlying) {
            //fly up

            Velocity.y = 1f;
        } else if (IsOnLadder && this.Acceleration.y > 0) {
            //climb up
            Velocity.y = 1f;
        } else if (IsOnLadder && this.Acceleration.y < 0) {
            //climb down
            Velocity.y = -1f;
        } else

        if (((!IsOnLadder) && !IsCollidingLadder && !IsOnLadderTop) || this.Acceleration.y != 0) {

            //check if jump time has reached max then clear jump so can't fly forever untill land on ground
           if ((IsJumping && this.jumpingPressed &&
                    (InputMapHandler.TimerKeyPressMapping.get(ButtonMap.Jump) == 0
                            || InputMapHandler.TimerKeyPressMapping.get(ButtonMap.Jump) >= 0.5f)
            )
            ) {
                // The jump ends once the jump key has been held 0.5 s or more, or the timer reads
                // 0. Clearing canJump stops a new jump until it is granted again.
                IsJumping = false;
                this.canJump = false;
                this.jumpingPressed = false;
            } else {
                // A jump key held for under 0.5 s keeps jumpingPressed on, so Jump keeps shaping
                // the rise.
                if (IsJumping && InputMapHandler.TimerKeyPressMapping.get(ButtonMap.Jump) > 0
                        && InputMapHandler.TimerKeyPressMapping.get(ButtonMap.Jump) < 0.5f) {
                    //check jump key pressed in time frame
                    this.jumpingPressed = true;
                } else {
                    this.jumpingPressed = false;
                }
            }
           // For example, at 60 frames per second delta ≈ 0.0167, so each frame subtracts about
           // 0.163 from Velocity.y.
           Velocity.y += (GRAVITY * delta);//m/s


            // Clamped to ±8 (MAX_VEL × 4).
            Velocity.y = Util.clamp(Velocity.y, -MAX_VEL * 4, MAX_VEL * 4).floatValue();
        } else {
            //is climbing
            Velocity.y = 0;
        }



        // While the jump is driven the player counts as falling; once released, JumpTime returns
        // to 0.
        if (jumpingPressed) {
            Jump(delta);
            this.IsFalling = true;
        } else {
            JumpTime = 0;
        }



        //player movement
        // Horizontal speed is rebuilt from Acceleration every step with no carry-over, at 90% of
        // input and capped at ±2. Acceleration is zeroed at the end of Update, so input must set
        // it again each frame.
        Velocity.x = (DAMP * Acceleration.x);
        Velocity.x = Util.clamp(Velocity.x, -MAX_VEL, MAX_VEL).floatValue();




        //slow when climbing up or down
        if (IsOnLadder) {
            // Ladder movement keeps 5% of horizontal speed, at most 0.1 units per second.
            Velocity.x *= 0.05f;

        }



        // Simple Euler step: position moves by velocity × delta on each axis before collision is
        // checked.
        Position.x += Velocity.x * delta;
        Position.y += Velocity.y * delta;

        //collision check
        world.instanceManager.CollisionDetect(delta);
        if (this.IsCollidingX) {

            // Only x is rolled back on a side hit, so this frame's vertical movement stands.
            Position.x = PreviousPosition.cpy().x;
            if (!IsCollidingY) {
                //slide down slopes when not grounded
               Position.y += Util.clamp(-0.009800001f, -MAX_VEL * 4, MAX_VEL * 4).floatValue();

            }

        }

        // A vertical hit undoes this step's y change and ends the fall; on a ladder y is kept so
        // climbing is not blocked.
        if (this.IsCollidingY && !IsOnLadder) {
            this.IsFalling = false;
               Position.y = PreviousPosition.cpy().y;

        }


        // Falling starts once downward speed passes 1.5. From rest at 60 frames per second that
        // takes about 10 frames of gravity, unless the player is grounded or on a vertical mover.
        if (Velocity.y < -1.5f && !this.IsFalling && !IsCollidingY && !IsOnMoveY) {
            this.IsFalling = true;
        }


        // Dropping below y = -400 kills the player.
        if (this.Position.y < -400) {
            QueueDead();
        }
    }

    private Matrix4 spawnTransform;
    public final Vector3 FallPoint = new Vector3();

    /**
     * Runs once per death because of the IsDead guard. Once IsDead is set, Update stops physics,
     * and DeadCounter runs up to IsFinallyDead.
     */
    public void OnKilled() {

        if (!this.IsDead) {

            world.explodeManager.AddItem(this.Position, null, ExplodeDisplayType.DeathExplodeOnly);
            this.canJump = false;
            this.IsDead = true;
            AudioManager.getInstance().PlaySound(AudioManager.Sounds.dead);
            this.CurrentState = AniState.explode;

        }
    }

    /**
     * Order matters: physics first, then state and timer updates, then SetTransform, and only
     * after that are the Acceleration inputs cleared.
     */
    public void Update(float delta) {
        if(this.IsJumping){

            this.HasLanded=false;
        }


        // Physics is frozen while dead, during the world's rise phase, while resurrecting, before
        // the world has loaded the player, and while paused.
        if (this.IsFinallyDead == false && !this.IsDead && !world.IsRise && !this.IsResurrect &&
                this.world.hasLoadedPlayer && !world.isPause) {

            this.ApplyPhysics(delta);

        }



        if (this.CurrentState.equals(AniState.idle)) {
            this.fallCounter=0;
            this.HasLanded=false;
            // Idle time uses Gdx.graphics.getDeltaTime rather than the delta argument.
            IdleTimer += Gdx.graphics.getDeltaTime();
            if (IdleTimer >= 30 && !this.CurrentState.equals(AniState.sleepidle)) {
                this.CurrentState = AniState.sleepidle;
            }
        }
        // The && chain binds before ||, so shooting alone also resets the idle timer and rotation,
        // whatever the state.
        if (!this.CurrentState.equals(AniState.idle) &&
                !this.CurrentState.equals(AniState.sleepidle)
                && !this.CurrentState.equals(AniState.recieve)
                && !this.CurrentState.equals(AniState.resurrect)
                && !this.CurrentState.equals(AniState.idlegun)
                || this.IsShooting

                ) {
            IdleTimer = 0;


            Rotation.set(0, 0, 0);
        }

        //dead
        if (this.IsDead) {
            this.DeadCounter += delta;
        }

        //hit
        if (this.IsHit) {
            HitCounter += delta;
        }
        // When the hit window ends, IsHit clears and the red flash in getRenderables stops.
        if (HitCounter >= Settings.HitTimerLimit) {
            HitCounter = 0;
            this.IsHit = false;
        }


        if (this.IsResurrect) {
            this.ressurectTimer += delta;
        }

        // Ending the resurrect phase restores full health, faces right, drops horizontal input and
        // clears the menu and pressed-button flags in InputMapHandler and the world.
        if (this.ressurectTimer >= Settings.DeadTimeLimit) {
            this.ressurectTimer = 0;
            this.IsResurrect = false;
            this.CurrentState = AniState.idle;
            this.Health = 100;
            this.IsFacingLeft = false;
            Acceleration.x = 0;
            InputMapHandler.IsMenu = false;
            world.anyKeyPressed=false;
            world.jumpPressed=false;
            world.shootPressed=false;

        }

        if (this.IsShooting) {
            ShootTimer += delta;
        }
        // IsShooting lasts Settings.ShootTimeLimit seconds after the last shot, because
        // ShootProjectile resets the timer.
        if (ShootTimer >= Settings.ShootTimeLimit) {
            this.IsShooting = false;
            ShootTimer = 0;
        }

        // After a full DeadTimeLimit of being dead, the player is marked finally dead.
        if (DeadCounter >= Settings.DeadTimeLimit) {
            DeadCounter = 0;
            this.IsFinallyDead = true;
        }

        // Transform is rebuilt from this frame's Position and facing before getRenderables reads
        // it.
        SetTransform();

        Acceleration.x = 0;
        Acceleration.y = 0;
    }

    private Mesh quad;
    /**
     * The matrix applies right to left: adjust shifts the quad left by half the box width (0.165)
     * and down 0.04, centerOffset turns it 180° about Y when facing left to mirror the sprite,
     * then endAdjust moves it to Position plus (-0.1, 0.225, 0.75).
     */
    public void SetTransform() {
        adjust.idt().trn(new Vector3(-(Bound.width*0.5f), -0.04f, 0));
        if (this.IsRotating) {
            // In rotating mode Rotation.y adds to the facing angle; Update zeroes Rotation
            // whenever the state is active.
            centerOffset.idt().rotate(0, 1, 0, (this.IsFacingLeft ? 180f : 0) + this.Rotation.y);
        } else {
            centerOffset.idt().rotate(0, 1, 0, this.IsFacingLeft ? 180f : 0);//rotate depending on facing
        }

        endAdjust.idt().trn(this.Position.cpy().add(-0.1f,(Bound.getHeight()*0.5f),.75f));
        Transform.idt().set(endAdjust.mul(centerOffset).mul(adjust));

        // Keeps the collision box aligned with the position just moved by physics.
        Bound.setPosition(this.Position.x,this.Position.y);

    }

    private float ShootTimer;

    /**
     * Shooting sets IsShooting and restarts its timer, so rapid shots extend the gun pose.
     */
    public void ShootProjectile() {
        IsShooting = true;
        ShootTimer = 0f;
        // The muzzle sits 0.25 ahead when facing right or 0.32 behind when facing left. Height
        // depends on the pose: +0.1 in the air, -0.05 when climbing, -0.1 otherwise.
        switch (CurrentState) {
            case fall:
            case fallgun:
            case jump:
            case jumpgun:
            case skyfall:
            case skyfallgun:
                //above hand
                pos.set(!this.IsFacingLeft ? Position.x + 0.25f : Position.x - 0.32f, Position.y + 0.1f, Position.z);
                break;
            case climb:
            case climbgun:
                //side hand
                pos.set(!this.IsFacingLeft ? Position.x + 0.25f : Position.x - 0.32f, Position.y -0.05f, Position.z);
               break;
            case climbidle:
            case climbidlegun:
                //side hand
                pos.set(!this.IsFacingLeft ? Position.x + 0.25f : Position.x - 0.32f, Position.y - 0.05f, Position.z);
                break;
            default:
                //side hand
                pos.set(!this.IsFacingLeft ? Position.x + 0.25f : Position.x - 0.32f, Position.y - 0.1f, Position.z);
                break;
        }

        // pos.add changes the shared pos vector in place; on a vertical mover the spawn point
        // drops a further 0.14, matching the hand offset in drawHand.
        world.projectileManager.AddItem(pos.add(0, (this.IsOnMoveY ? -0.14f : 0), 0), !this.IsFacingLeft, false, true);

        AudioManager.getInstance().PlaySound(AudioManager.Sounds.shoot);


    }

    /**
     * Knockback sets an upward speed of 1.5, which gravity then decays in ApplyPhysics.
     */
    public void OnHit() {
        IsHit = true;
        AudioManager.getInstance().PlaySound(AudioManager.Sounds.hurt);
        Velocity.y = 1.5f;
        Velocity.x = -0.5f;

    }
    public final Matrix4 bpTransform = new Matrix4();
    final Matrix4 temp= new Matrix4();

    public boolean isJumpReleased;
    final ArrayList<ProjectileExplode> BodyPartsSet= new ArrayList<>();
    ProjectileExplode pe;
    ProjectileExplode part;
    final Material materialDust = new Material();
    final Matrix4 dustTransform=new Matrix4();
    final TextureRegion currentRegion=new TextureRegion();
    final  Material material=new Material();
    private Mesh ressurectQuad;
    public boolean MoveXState;
    public boolean MoveYState;
    final TextureRegion currentRegionSpawn=new TextureRegion();
    final Material materialSpawn=new Material();
    private float oldY;
    private float oldX;
    private String name;
    private GameScreen world;
    final TextureRegion currentRegionDust=new TextureRegion();
    boolean isDisposing=false;
    /**
     * Scratch vector for the hand position, reused each frame instead of allocating.
     */
    final Vector3 _tempLoc=new Vector3();


    final TextureRegion currentRegionHand=new TextureRegion();
    final Matrix4 handTransform=new Matrix4();
    final Matrix4 centerOffsetHand=new Matrix4();
    final Matrix4 adjust=new Matrix4();
    final Matrix4 centerOffset=new Matrix4();
    final Matrix4 endAdjust=new Matrix4();
    float scaleSpawn=0;
    public boolean gotCompass;
    private Mesh quadHand;

    private static final float MaxFallSpeed = 8f;



    /**
     * While resurrecting, the effect is forced to face left. Both lerps take ressurectTimer /
     * Settings.DeadTimeLimit as the fraction: scale grows from 0.5 toward 1.5 up to 0.5 s, then
     * shrinks from 1.5 toward 0.
     */
    void drawRessurect(Array<Renderable> renderables, Pool<Renderable> pool) {


        //ressurect
        if (this.IsResurrect) {
            this.IsFacingLeft=true;
            if (ressurectTimer >= 0 && ressurectTimer <= 0.5f) {

                scaleSpawn = Util.Lerp(0.5f, 1.5f, (ressurectTimer / Settings.DeadTimeLimit));

            }
            if (ressurectTimer > 0.5f) {

                scaleSpawn = Util.Lerp(1.5f, 0.0f, (ressurectTimer / Settings.DeadTimeLimit));
            }

            // The translation subtracts and adds scale × 0.32, half the 0.64 quad, so the effect
            // stays centred on the player as it grows.
            spawnTransform.idt().scl(scaleSpawn).trn(new Vector3(Position.x - (scaleSpawn * 1.0f) * 0.32f - 0.1f, Position.y + (scaleSpawn * 1.0f) * 0.32f - .2f, Position.z + 0.75f - 0.1f));

            Renderable renderable = pool.obtain();
            currentRegionSpawn.setRegion(ScreenManager.getInstance().TexManager.getRegion("RB_idle"));
            materialSpawn.set(TextureAttribute.createDiffuse(currentRegionSpawn.getTexture()), new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA));
            renderable.material = materialSpawn;
          ressurectQuad=Util.RebuildMeshUVtoTextureRegion(ressurectQuad,currentRegionSpawn,3,4,5);
            renderable.meshPart.offset = 0;
            renderable.meshPart.size = ressurectQuad.getNumIndices();
            renderable.meshPart.primitiveType = GL20.GL_TRIANGLES;
            renderable.meshPart.mesh = ressurectQuad;
            renderables.add(renderable);
            renderable.worldTransform.idt().set(spawnTransform.cpy());

        }

    }
    /**
     * SetShootState runs before the region lookup, so a shooting player is drawn with the gun
     * variant of the current pose.
     */
    @Override
    public void getRenderables(Array<Renderable> renderables, Pool<Renderable> pool) {

       this.drawRessurect(renderables,pool);
       this.SetShootState();
        // The region key is name, underscore and the state, for example "H_idlegun".
        currentRegion.setRegion(ScreenManager.getInstance().TexManager.getRegion(name + "_" + CurrentState));
        Renderable renderable = pool.obtain();
        // The body quad's UVs are remapped every frame because the region changes with the state.
        quad = Util.RebuildMeshUVtoTextureRegion(quad,currentRegion,3,4,5);
        material.set(TextureAttribute.createDiffuse(currentRegion.getTexture()), new BlendingAttribute(GL20.GL_SRC_ALPHA,GL20.GL_ONE_MINUS_SRC_ALPHA));
        // While hit, the tint turns red on even frame counts and white on odd ones, giving a
        // flicker.
        if (this.IsHit && FrameCounter.Counter % 2 == 0) {
            material.set(new ColorAttribute(ColorAttribute.Diffuse, 1f, 0.0f, 0.0f, 1.0f));
        } else {
            material.set(new ColorAttribute(ColorAttribute.Diffuse, 1f, 1, 1f, 1.0f));
        }
        renderable.material = material;
        renderable.meshPart.offset = 0;
        renderable.meshPart.size = quad.getNumIndices();
        renderable.meshPart.primitiveType = GL20.GL_TRIANGLES;
        renderable.meshPart.mesh = quad;
        // Takes a copy so later changes to Transform do not affect the queued renderable.
        renderable.worldTransform.idt().set(this.Transform.cpy());
        renderables.add(renderable);

        //draw hand  when shooting
        this.drawHand(renderables, pool);


    }

    /**
     * Maps each pose to its gun variant. sleepidle and any unlisted state fall to idlegun, and
     * exploding states are left untouched by the guard.
     */
    void SetShootState() {
        if (this.IsShooting && !this.IsDead && !this.IsFinallyDead && !this.CurrentState.equals(AniState.explode)
                && !this.CurrentState.equals(AniState.explodegun)
                ) {
            switch (this.CurrentState) {
                case idle:
                case sleepidle:
                case idlegun:
                    this.CurrentState = AniState.idlegun;
                    break;
                case jump:
                case jumpgun:
                    this.CurrentState = AniState.jumpgun;
                    break;
                case fall:
                case fallgun:
                    this.CurrentState = AniState.fallgun;
                    break;
                case walk:
                case walkgun:
                    this.CurrentState = AniState.walkgun;
                    break;
                case climb:
                case climbgun:
                    this.CurrentState = AniState.climbgun;
                    break;
                case skyfallgun:
                case skyfall:
                    this.CurrentState = AniState.skyfallgun;
                    break;
                case climbidlegun:
                case climbidle:
                    this.CurrentState = AniState.climbidlegun;
                    break;
                default:
                    this.CurrentState = AniState.idlegun;
                    break;


            }


        }
    }

    /**
     * Drawn under the same conditions as SetShootState. Hand offsets per pose are 0.04 or 0.06
     * toward the facing side, and it sits 0.02 in front of the body's z.
     */
    void drawHand(Array<Renderable> renderables, Pool<Renderable> pool) {
        if (this.IsShooting && !this.IsDead && !this.IsFinallyDead && !this.CurrentState.equals(AniState.explode)
                && !this.CurrentState.equals(AniState.explodegun)
                ) {


            switch (CurrentState) {
                case idle:
                case sleepidle:
                case idlegun:
                    _tempLoc.set(!this.IsFacingLeft ? Position.x + 0.04f : Position.x - 0.04f, Position.y - 0.04f, Position.z + 0.75f - 0.02f);
                    break;
                case walk:
                case walkgun:
                    _tempLoc.set(!this.IsFacingLeft ? Position.x + 0.06f : Position.x - 0.06f, Position.y - 0.04f, Position.z + 0.75f - 0.02f);
                    break;
                case fall:
                case fallgun:
                    _tempLoc.set(!this.IsFacingLeft ? Position.x + 0.04f : Position.x - 0.04f, Position.y + 0.06f, Position.z + 0.75f - 0.02f);
                    break;
                case jump:
                case jumpgun:
                    _tempLoc.set(!this.IsFacingLeft ? Position.x + 0.04f : Position.x - 0.04f, Position.y + 0.06f, Position.z + 0.75f - 0.02f);
                    break;
                case climb:
                case climbgun:
                    _tempLoc.set(!this.IsFacingLeft ? Position.x + 0.06f : Position.x - 0.06f, Position.y + 0.01f, Position.z + 0.75f - 0.02f);
                    break;
                case skyfallgun:
                case skyfall:
                    _tempLoc.set(!this.IsFacingLeft ? Position.x + 0.04f : Position.x - 0.04f, Position.y + 0.06f, Position.z + 0.75f - 0.02f);
                    break;
                case climbidlegun:
                case climbidle:
                    _tempLoc.set(!this.IsFacingLeft ? Position.x + 0.06f : Position.x - 0.06f, Position.y + 0.01f, Position.z + 0.75f - 0.02f);
                    break;
                default:
                    _tempLoc.set(!this.IsFacingLeft ? Position.x + 0.04f : Position.x - 0.04f, Position.y, Position.z + 0.75f - 0.02f);
                    break;
            }

            // The matrix is reset each call because mul changes it in place: scale to 65%, mirror
            // for facing, then the trn calls add the pose offset, shift it 0.1 left and lower it
            // 0.14 on a vertical mover.
            handTransformStart.idt().scl(0.65f);
            Renderable renderable = pool.obtain();
            centerOffsetHand.idt().rotate(0, 1, 0, this.IsFacingLeft ? 180f : 0);
            handTransform.set(handTransformStart.mul(centerOffsetHand).trn(_tempLoc).trn(-0.1f,(this.IsOnMoveY ? -0.14f : 0),0));
            materialHand.set(TextureAttribute.createDiffuse(currentRegionHand.getTexture()), new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA));

            // Same red flicker as the body so both parts flash together.
            if (this.IsHit && FrameCounter.Counter % 2 == 0) {
                materialHand.set(new ColorAttribute(ColorAttribute.Diffuse, 1f, 0.0f, 0.0f, 1.0f));
            } else {
                materialHand.set(new ColorAttribute(ColorAttribute.Diffuse, 1f, 1, 1f, 1.0f));
            }

            renderable.material = materialHand;
            renderable.meshPart.offset = 0;
            renderable.meshPart.size = quadHand.getNumIndices();
            renderable.meshPart.primitiveType = GL20.GL_TRIANGLES;
            renderable.meshPart.mesh = quadHand;
            renderable.worldTransform.set(handTransform);
            renderables.add(renderable);


        }

    }

    /**
     * The isDisposing flag makes a second call do nothing, so meshes are disposed only once.
     */
    public void dispose() {
        if (!isDisposing) {
            isDisposing = true;
            material.clear();
            Transform.idt();
            pe = null;

            BodyPartsSet.clear();
            materialSpawn.clear();
            materialHand.clear();
            quad.dispose();
            quadHand.dispose();
            ressurectQuad.dispose();
        }
    }


    final Matrix4 moveLoc=new Matrix4();
    final Vector3 pos=new Vector3();
    final Matrix4 handTransformStart=new Matrix4();
    final Material materialHand=new Material();

    /**
     * Draws the collision box as a red outline at z 0.75, lowered 0.34 on y; the caller must have
     * begun the ShapeRenderer.
     */
    public void DrawBounds(ShapeRenderer shapeRenderer) {

        shapeRenderer.identity();
        shapeRenderer.translate(0,0,0.75f);
        shapeRenderer.setColor(1,0,0,1);
        shapeRenderer.rect(Bound.x,Bound.y-0.34f,Bound.width,Bound.height);
    }
}
