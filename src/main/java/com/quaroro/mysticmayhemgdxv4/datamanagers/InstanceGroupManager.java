/*
 * Keeps a list of pooled ObjectModel wrappers around level GameObjects and, each frame, resolves
 * contacts between the player and the objects in view. AddItem wraps an object, generating a cube
 * or quad mesh for some move types and using the given model's meshes otherwise. CollisionDetect
 * resets the player's contact flags and sorts touching objects into an axis-aligned or overlapping
 * list and a corner-only list. It then runs each through a swept AABB pass that rewrites the
 * player's velocity and ends in CheckHit for type-specific effects. Update refreshes visible
 * modelled objects, and DrawBounds outlines bounds for debugging, reading offSetX/offSetY left by
 * the last resolve pass.
 */
package com.quaroro.mysticmayhemgdxv4.datamanagers;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.g3d.Material;
import com.badlogic.gdx.graphics.g3d.Model;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Array;
import com.quaroro.mysticmayhemgdxv4.GameScreen;
import com.quaroro.mysticmayhemgdxv4.MysticMayhemGDX;
import com.quaroro.mysticmayhemgdxv4.Util;
import com.quaroro.mysticmayhemgdxv4.audio.AudioManager;
import com.quaroro.mysticmayhemgdxv4.models.AniState;
import com.quaroro.mysticmayhemgdxv4.models.ExplodeDisplayType;
import com.quaroro.mysticmayhemgdxv4.models.GameObject;
import com.quaroro.mysticmayhemgdxv4.models.MoveTypes;
import com.quaroro.mysticmayhemgdxv4.models.ObjectModel;
import com.quaroro.mysticmayhemgdxv4.models.ObjectTypes;
import com.quaroro.mysticmayhemgdxv4.models.TestShape;

import java.util.Iterator;

public class InstanceGroupManager extends InstanceManager {

    public static float overlap_x = 0;
    public static float overlap_y = 0;

    /**
     * Shared iterator reused by checkCollidableBlocks, Update and DrawBounds; each method
     * reassigns it before looping.
     */
    private Iterator<ObjectModel> bIter;
    ObjectModel item;

    Material material;
    Mesh mesh;
    ObjectModel obj;
    GameObject object;
    /**
     * Player bound position after applying the already-scaled velocity in the most recent
     * resolve_objects call; DrawBounds draws it in navy, so it shows the last resolved object's
     * projection.
     */
    private float offSetX, offSetY;
    /**
     * Player animation state at the end of the previous collision pass, compared with the current
     * state to catch the frame the player leaves skyfall.
     */
    AniState prevState;
    int objectCount = 0;
    /**
     * Scratch geometry reused every pass to build the frustum test for each object without
     * allocating per frame.
     */
    final Rectangle objBounds = new Rectangle();
    final Vector2 center = new Vector2();
    final Vector3 centerPos = new Vector3();
    final Vector3 boundSize = new Vector3();
    final Rectangle intersection = new Rectangle();
    final Rectangle temp = new Rectangle();
    //Previous Y Velocity for Collision Detection
    float prevVelY = 0;

    /**
     * Filled during one collision pass and cleared at its start: first_list holds axis-aligned or
     * overlapping contacts, second_list corner-only ones.
     */
    final Array<GameObject> first_list = new Array<GameObject>();
    final Array<GameObject> second_list = new Array<GameObject>();
    final Array<ObjectModel> ActiveObjects = new Array<ObjectModel>();
    final Vector2 depth = new Vector2();

    GameScreen screen;
    GameObjectPool gameObjectPool;
    private AABBCollisionDetection collisionDetection;

    /**
     * Each manager owns its own object pool and collision detector; nothing is shared with other
     * managers.
     */
    public InstanceGroupManager(String modelId, GameScreen screen, MysticMayhemGDX game) {
        super(modelId, screen, game);
        this.screen = screen;
        this.gameObjectPool = new GameObjectPool();
        this.collisionDetection = new AABBCollisionDetection();
    }

    /**
     * Takes a pooled ObjectModel, attaches the object, calls update once before it is stored, and
     * records whether it joins full collision resolution. Fall, Wind, BackgroundAni and user-moved
     * platforms get a generated mesh; other types use the model's meshes and material.
     */
    @Override
    public void AddItem(GameObject object, Model model, boolean isCollidable) {

        TestShape testShape;
        ObjectModel om = this.gameObjectPool.obtain();
        om.Object = object;
        om.Object.update();
        om.IsCollidable = isCollidable;

        switch(object.MoveType) {
            case Fall:
                TestShape testShapeFall = new TestShape();
                om.hasModel = true;
                om.Mesh = testShapeFall.genPlainCube(new Vector3(-0.63f, 0.125f, 0), new Vector3(1.15f, 1.15f, 1.15f));
                break;
            case Wind:
            case BackgroundAni:
                TestShape testShapeQuad = new TestShape();
                om.hasModel = true;
                om.Mesh = testShapeQuad.genPlainQuad(new Vector3(-0.63f, 0.625f, 0), new Vector3(1.25f, 1.15f, 1.15f));
                break;
            case UserMovePlatformLeft:
            case UserMovePlatformRight:
                testShape = new TestShape();
                om.hasModel = true;
                om.Mesh = testShape.genPlainCube(new Vector3(-0.63f, 0.625f, 0), new Vector3(1.25f, 1.15f, 1.15f));
                break;
            default:
                // With a null model hasModel stays false, and Update then never calls update() on
                // this object.
                if(model != null) {
                    om.hasModel = true;
                    om.Mesh = ModelManager.ModelToMeshes(model);
                    om.Material.set(ModelManager.ModelToMaterial(model));
                }
                else {
                    om.hasModel = false;
                }
                break;
        }
        ActiveObjects.add(om);
    }

    /**
     * The pass is skipped while the player is dead, rising or resurrecting, so the player's
     * contact flags keep whatever the last run left in them.
     */
    public void CollisionDetect(float delta) {
        if(!screen.player.IsDead && !screen.IsRise && !screen.player.IsResurrect)
            checkCollidableBlocks();
    }

    private void checkCollidableBlocks() {

        // Cleared every pass; CheckHit's Door case sets it again, so the warning shows only on
        // frames the player is touching a locked door.
        screen.hud.WarningOutput = "";
        this.first_list.clear();
        this.second_list.clear();
        this.bIter = ActiveObjects.iterator();

        //Reset Player State Before Collisions
        screen.player.IsCollidingLadder = false;
        // These flags are rebuilt from scratch by resolve_objects and CheckHit, so a flag that is
        // true after the pass means a contact happened in this pass.
        screen.player.IsOnMoveY = false;
        screen.player.IsOnLadder = false;
        screen.player.IsOnLadderTop = false;
        screen.player.canJump = false;
        screen.player.IsFlying = false;
        screen.player.IsCollidingX = false;
        screen.player.IsCollidingY = false;
        screen.player.IsRotating = false;

        while(bIter.hasNext()) {
            ObjectModel item = bIter.next();

            this.objBounds.set(item.Object.Bound);
            this.center.set(this.objBounds.getCenter(this.center));
            this.centerPos.set(this.center.x, this.center.y, 0);
            // The frustum test uses the bound's center at depth 0 with a fixed depth extent of
            // 0.75, so objects outside the camera view are neither highlighted nor checked.
            this.boundSize.set(this.objBounds.getWidth(), this.objBounds.getHeight(), 0.75f);

            if(item != null && screen.camera.frustum.boundsInFrustum(this.centerPos, this.boundSize)) {
                // Highlights are cleared only for visible objects; resolve_objects sets them again
                // for objects touched in this pass.
                item.Object.IsCollidingHighlightY = false;
                item.Object.IsCollidingHighlightX = false;
                this.object = item.Object;

                // Full resolution applies only to live collidable objects whose type alters the
                // hero's position, or to ladders; every other object goes to the else branch
                // below.
                if (item.IsCollidable && !this.object.IsDead
                        && !this.object.IsFinallyDead
                        && (Util.IsAlterHeroPositionItem(object.Type)
                        || this.object.Type == ObjectTypes.Ladder
                        || this.object.Type == ObjectTypes.LadderTop)) {

                    if (collisionDetection.collides(screen.player, this.object)) {

                        // Objects aligned on an axis or overlapping are resolved before corner-only contacts
                        if (collisionDetection.collides_by_axis(screen.player.Bound.x, screen.player.Bound.width, this.object.Bound.x, this.object.Bound.width)
                                || collisionDetection.collides_by_axis(screen.player.Bound.y, screen.player.Bound.height, this.object.Bound.y, this.object.Bound.height)
                                || screen.player.Bound.overlaps(this.object.Bound)) {

                            this.first_list.add(this.object);
                        } else {
                            this.second_list.add(this.object);
                        }
                    }
                } else {
                    // Objects outside full resolution still trigger CheckHit effects when they
                    // move and touch the player, but their velocity is never adjusted.
                    if(Util.IsMovable(this.object.MoveType)) {
                        if (collisionDetection.collides(screen.player, this.object)) {
                            CheckHit(this.object);
                        }
                    }
                }
            }
        }

        // Order matters because each resolve_objects call overwrites player.Velocity: corner
        // contacts in second_list are swept with the velocity already cut by the axis contacts.
        for(GameObject obj : this.first_list) {
            resolve_objects(obj);
        }

        for(GameObject obj : this.second_list) {
            resolve_objects(obj);
        }

        // Runs on the first pass after the state leaves skyfall; the HasLanded guard stops
        // FallPoint being overwritten on later passes while it stays true.
        if(prevState == AniState.skyfall && screen.player.CurrentState != AniState.skyfall && !screen.player.HasLanded) {
            screen.player.HasLanded = true;
            screen.player.FallPoint.set(screen.player.Position.cpy());
        }

        // Saved for the next pass's skyfall comparison above.
        prevState = screen.player.CurrentState;
        prevVelY = screen.player.Velocity.y;
    }

    /**
     * Sweeps the player's bound along its velocity against the object, cuts the velocity to the
     * fraction of the move before contact, and reflects whatever is left on the axis judged to be
     * hit. Callers pass objects already known to touch the player, and CheckHit runs at the end
     * when either projected axis test succeeds.
     */
    void resolve_objects(GameObject checkObject) {

        AABBResult collision = collisionDetection.SweptAABB(screen.player.Bound, screen.player.Velocity, checkObject.Bound);

        // Types flagged by IsNonVelocityCheck keep their full velocity here. For the rest, a
        // velocity of (0, -0.2) with collisionTime 0.25 becomes (0, -0.05).
        if(!Util.IsNonVelocityCheck(checkObject.Type)) {
            screen.player.Velocity.x = screen.player.Velocity.x * collision.collisionTime;
            screen.player.Velocity.y = screen.player.Velocity.y * collision.collisionTime;
        }

        boolean axis_x = false;
        boolean axis_y = false;

        // The projected position is the bound moved by the scaled velocity; a zero component
        // leaves that coordinate at the bound itself.
        this.offSetX = Math.abs(screen.player.Velocity.x) > 0 ? screen.player.Bound.x + screen.player.Velocity.x : screen.player.Bound.x;
        this.offSetY = Math.abs(screen.player.Velocity.y) > 0 ? screen.player.Bound.y + screen.player.Velocity.y : screen.player.Bound.y;

        // Per-axis tests on the projected position; the code reads a true x result as a contact
        // along y and a true y result as a contact along x.
        boolean pp_collides_x = collisionDetection.collides_by_axis(this.offSetX, screen.player.Bound.width, checkObject.Bound.x, checkObject.Bound.width);
        boolean pp_collides_y = collisionDetection.collides_by_axis(this.offSetY, screen.player.Bound.height, checkObject.Bound.y, checkObject.Bound.height);

        // When neither axis test succeeds the contact counts as a corner, so both axes are
        // reflected and both highlights set.
        if ((!pp_collides_x) && (!pp_collides_y))
        {
            axis_x = true;
            axis_y = true;
            checkObject.IsCollidingHighlightX = true;
            checkObject.IsCollidingHighlightY = true;
        }
        else
        {
            if (pp_collides_x == true)
            {
                checkObject.IsCollidingHighlightY = true;
                axis_y = true;
            }

            if (pp_collides_y == true)
            {
                checkObject.IsCollidingHighlightX = true;
                axis_x = true;
            }
        }

        // A collisionTime of 1 means the sweep found no contact in this move, so the velocity is
        // left as scaled.
        if (collision.collisionTime < 1f) // if there's a collision, calculate the new velocity vector
        {
            float remainingTime = 1f - collision.collisionTime;
            if (axis_x && !Util.IsNonLanding(checkObject.Type) && !Util.IsNonVelocityCheckX(checkObject.Type))
            {
                screen.player.IsCollidingX = true;
                // Reverses the remaining share and adds a fixed 0.5111 in the sign of the scaled
                // velocity. With vx 0.1 and remainingTime 0.5: -0.05 + 0.5111 = 0.4611; a zero vx
                // takes the negative branch and gets -0.5111.
                screen.player.Velocity.x = -screen.player.Velocity.x * remainingTime + (screen.player.Velocity.x > 0 ? 0.5111f : -0.5111f);
            }

            // This check uses IsNonVelocityCheckX, the same test as the x axis, and also leaves
            // out TexturePlatformSide, so side textures never give vertical support.
            if (axis_y && !Util.IsNonLanding(checkObject.Type) && !Util.IsNonVelocityCheckX(checkObject.Type)
                    && !checkObject.Type.equals(ObjectTypes.TexturePlatformSide))
            {
                screen.player.canJump = true;
                if(checkObject.Type.equals(ObjectTypes.MovePlatformY)) {
                    // A vertical moving platform forces a fixed downward speed and leaves
                    // IsCollidingY false, though the player can still jump.
                    screen.player.Velocity.y = -3f;
                } else {
                    screen.player.IsCollidingY = true;
                    // Continuing the earlier trace: vy -0.05 with remainingTime 0.75 becomes
                    // 0.0375, and vx is then raised by 0.5.
                    screen.player.Velocity.y = -screen.player.Velocity.y * remainingTime;

                    screen.player.Velocity.x += 0.5f;
                }
            }
        }

        // Effects fire on any projected axis overlap, even if the sweep found no contact this
        // frame.
        if (pp_collides_x || pp_collides_y)
        {
            CheckHit(checkObject);
        }
    }

    /**
     * Applies each type's gameplay effect to the player or the object; types with empty cases only
     * take part through velocity resolution. Pickups set IsFinallyDead, which keeps them out of
     * the full-resolution branch on later passes.
     */
    private void CheckHit(GameObject object) {
        switch(object.Type) {
            case Invisible:
                break;
            case CheckPoint:
                // The respawn point moves only once the x penetration depth reaches 0.075, so
                // brushing the edge of a checkpoint does not claim it; it is stored 0.25 right and
                // up from the object's position.
                if(Math.abs(Util.GetIntersectionDepth(screen.player.Bound, object.Bound).x) >= 0.075f) {
                    screen.CheckPoint.set(object.Position.cpy().add(0.25f,0.25f,0));
                }
                break;
            case Door:
                // foundKey is set by the RotateYKey case below, so the door completes the level
                // only after that pickup.
                if(screen.player.foundKey) {
                    screen.player.IsComplete = true;
                } else {
                    screen.hud.WarningOutput = "You Need a Key to Continue";
                }
                break;
            case Coin:
                // The score rises by the object's Health value, and the floating text is spawned
                // at a copy of the player's position so later movement does not drag it along.
                screen.player.Score += object.Health;
                object.IsFinallyDead = true;
                AudioManager.getInstance().PlaySound(AudioManager.Sounds.coin);
                screen.explodeManager.AddItem(screen.player.Position.cpy(), AniState.twohundred, ExplodeDisplayType.TextOnly);
                break;
            case PowerUp:
                screen.player.Health += 10;
                object.IsFinallyDead = true;
                screen.explodeManager.AddItem(screen.player.Position.cpy(), AniState.healthtext, ExplodeDisplayType.TextOnly);
                AudioManager.getInstance().PlaySound(AudioManager.Sounds.heartpickup);
                break;
            case Trigger:
                break;
            case TexturePlatformSide:
                break;
            case TexturePlatform:
                break;
            case MovePlatformX:
                // The player is carried 0.005 per collision pass in the direction given by the
                // platform's MoveState.
                if(object.MoveState) {
                    screen.player.Position.x += (0.005f);
                } else {
                    screen.player.Position.x -= (0.005f);
                }
                break;
            case MovePlatformY:
                break;
            case UserMovePlatformLeft:
                screen.player.Position.x -= (0.02f);
                break;
            case UserMovePlatformRight:
                screen.player.Position.x += (0.02f);
                break;
            case Crate:
                break;
            case BadGuyWalk:
                break;
            case BadGuyHover:
                break;
            case Banshee:
                break;
            case Boss:
                break;
            case StaticShooter:
                break;
            case PlatformSpikes:
                // Instant-kill types zero Health and set IsExploding before OnKilled runs; the
                // same three steps repeat for every spike, lava and RotateKill case.
                screen.player.Health = 0;
                screen.player.IsExploding = true;
                screen.player.OnKilled();
                break;
            case PlatformSpikesLeft:
                screen.player.Health = 0;
                screen.player.IsExploding = true;
                screen.player.OnKilled();
                break;
            case PlatformSpikesRight:
                screen.player.Health = 0;
                screen.player.IsExploding = true;
                screen.player.OnKilled();
                break;
            case SideSpikes:
                screen.player.Health = 0;
                screen.player.IsExploding = true;
                screen.player.OnKilled();
                break;
            case Smash:
                break;
            case Lava:
                screen.player.Health = 0;
                screen.player.IsExploding = true;
                screen.player.OnKilled();
                break;
            case InvisibleLava:
                screen.player.Health = 0;
                screen.player.IsExploding = true;
                screen.player.OnKilled();
                break;
            case Rotate:
                // Rotation is applied only while the player is idle on an object that spins about
                // Y; it adds the object's Speed to the player's Y rotation and clears IsCollidingX
                // so the side contact does not count as a wall.
                if(screen.player.CurrentState.equals(AniState.idle)
                        && object.MoveType.equals(MoveTypes.RotateY)) {
                    screen.player.Rotation.set(screen.player.Rotation.add(0.0f, object.Speed, 0.0f));
                    screen.player.IsRotating = true;
                    screen.player.IsCollidingX = false;
                }
                break;
            case RotateKill:
                screen.player.Health = 0;
                screen.player.IsExploding = true;
                screen.player.OnKilled();
                break;
            case RotateYPoints:
                screen.player.Score += object.Health;
                object.IsFinallyDead = true;
                AudioManager.getInstance().PlaySound(AudioManager.Sounds.coin);
                screen.explodeManager.AddItem(screen.player.Position.cpy(), AniState.hundred, ExplodeDisplayType.TextOnly);
                break;
            case RotateYKey:
                object.IsFinallyDead = true;
                AudioManager.getInstance().PlaySound(AudioManager.Sounds.coin);
                screen.player.foundKey = true;
                screen.explodeManager.AddItem(screen.player.Position.cpy(), AniState.key, ExplodeDisplayType.TextOnly);
                break;
            case Jump:
                break;
            case JumpTop:
                // Counts contact passes in TempX, adding 0.05 each time; once it passes 0.4,
                // MoveState is set and the counter restarts. The Fall case below works the same
                // way.
                if(object.TempX > 0.4f) {
                    object.MoveState = true;
                    object.TempX = 0f;
                } else {
                    object.TempX += 0.05f;
                }
                break;
            case Ladder:
                screen.player.IsCollidingLadder = true;
                break;
            case LadderTop:
                // Only while the player accelerates sideways: a bound at or below the previous
                // position is nudged up 0.02, otherwise down 0.02, and the ladder-top flag is
                // raised.
                if(Math.abs(screen.player.Acceleration.x) > 0) {
                    if (screen.player.PreviousPosition.y - screen.player.Bound.y >= 0) {
                        screen.player.Position.y += 0.02f;
                    } else {
                        screen.player.Position.y -= 0.02f;
                    }
                    screen.player.IsOnLadderTop = true;
                }
                screen.player.IsCollidingLadder = true;
                break;
            case Wind:
                screen.player.IsFlying = true;
                break;
            case BackgroundAni:
                break;
            case BadGuyShoot:
                break;
            case Fall:
                if(object.TempX > 0.4f) {
                    object.MoveState = true;
                    object.TempX = 0f;
                } else {
                    object.TempX += 0.05f;
                }
                break;
            case RotatePendKill:
                // The pendulum hurts only while its x rotation lies strictly between -40 and 40,
                // and only when the bounds truly overlap, not just the projected axis test.
                if(object.Rotation.x > -40 && object.Rotation.x < 40) {
                    // IsHit blocks further damage from any source until it is cleared, so one
                    // swing costs 20 Health once; the hurt sound plays only if the player
                    // survives.
                    if(!screen.player.IsHit) {
                        if (screen.player.Bound.overlaps(object.Bound)) {
                            screen.player.Health -= 20;
                            screen.player.IsHit = true;
                            if (screen.player.Health <= 0) {
                                screen.player.IsExploding = true;
                                screen.player.OnKilled();
                            } else {
                                AudioManager.getInstance().PlaySound(AudioManager.Sounds.hurt);
                            }
                        }
                    }
                }
                break;
            case MoveableLavaBall:
                if(!screen.player.IsHit) {
                    // Damage comes from the lava ball's own HitPoints and uses the same IsHit
                    // guard as the pendulum.
                    screen.player.Health -= object.HitPoints;
                    screen.player.IsHit = true;
                    if (screen.player.Health <= 0) {
                        screen.player.IsExploding = true;
                        screen.player.OnKilled();
                    } else {
                        AudioManager.getInstance().PlaySound(AudioManager.Sounds.hurt);
                    }
                }
                break;
            case Other:
                break;
        }
    }

    @Override
    public void Update(float delta) {
        this.bIter = ActiveObjects.iterator();
        while (this.bIter.hasNext()) {
            item = this.bIter.next();
            if (item != null) {
                this.center.set(item.Object.Bound.getCenter(this.center));
                this.centerPos.set(this.center.x, this.center.y, 0);
                this.boundSize.set(item.Object.Bound.getWidth() * 1.15f, item.Object.Bound.getHeight() * 1.15f, 0.75f);
                if (item.alive && screen.camera.frustum.boundsInFrustum(this.centerPos, this.boundSize)) {
                    if (item.hasModel) {
                        item.Object.update();
                    }
                }
            }
        }
        // Drops the reference so the field does not keep the last object of the list between
        // frames.
        item = null;
    }

    /**
     * Debug color for an unhighlighted bound in DrawBounds; types not listed, such as Coin, Fall
     * or TexturePlatformSide, fall back to CLEAR.
     */
    public Color TypeToColor(ObjectTypes type) {
        Color color = Color.CLEAR;
        switch(type) {
            case Invisible:
                color = Color.LIGHT_GRAY;
                break;
            case CheckPoint:
                color = Color.GRAY;
                break;
            case Door:
                color = Color.WHITE;
                break;
            case PowerUp:
                color = Color.GREEN;
                break;
            case Trigger:
                color = Color.WHITE;
                break;
            case TexturePlatform:
                color = Color.YELLOW;
                break;
            case MovePlatformX:
                color = Color.ORANGE;
                break;
            case MovePlatformY:
                color = Color.ORANGE;
                break;
            case UserMovePlatformLeft:
                color = Color.ORANGE;
                break;
            case UserMovePlatformRight:
                color = Color.ORANGE;
                break;
            case Crate:
                color = Color.CYAN;
                break;
            case BadGuyWalk:
                color = Color.RED;
                break;
            case BadGuyHover:
                color = Color.RED;
                break;
            case Banshee:
                color = Color.RED;
                break;
            case Boss:
                color = Color.RED;
                break;
            case StaticShooter:
                color = Color.PINK;
                break;
            case PlatformSpikes:
                color = Color.PINK;
                break;
            case PlatformSpikesLeft:
                color = Color.PINK;
                break;
            case PlatformSpikesRight:
                color = Color.PINK;
                break;
            case SideSpikes:
                color = Color.PINK;
                break;
            case Rotate:
                color = Color.BLUE;
                break;
            case RotateKill:
                color = Color.PINK;
                break;
            case RotateYPoints:
                color = Color.GREEN;
                break;
            case RotateYKey:
                color = Color.GREEN;
                break;
            case Jump:
                color = Color.GREEN;
                break;
            case Smash:
                color = Color.PINK;
                break;
            case Lava:
                color = Color.MAGENTA;
                break;
            case InvisibleLava:
                color = Color.MAGENTA;
                break;
            case Ladder:
                color = Color.PINK;
                break;
            case LadderTop:
                color = Color.PURPLE;
                break;
            case Wind:
                color = Color.DARK_GRAY;
                break;
            case RotatePendKill:
                color = Color.PINK;
                break;
            case MoveableLavaBall:
                color = Color.MAGENTA;
                break;
            case Other:
                color = Color.GRAY;
                break;
        }
        return color;
    }

    @Override
    public void DrawBounds(ShapeRenderer shapeRenderer) {
        bIter = ActiveObjects.iterator();
        while(bIter.hasNext()) {

            obj = bIter.next();

            this.center.set(obj.Object.Bound.getCenter(this.center));
            this.centerPos.set(this.center.x, this.center.y, 0);
            // The culling box here is twice the bound's size with depth 2, looser than the
            // collision test, so outlines stay visible slightly past the edges of the view.
            this.boundSize.set(obj.Object.Bound.getWidth()*2f, obj.Object.Bound.getHeight()*2f, 2.0f);

            if (obj.IsCollidable && obj != null && screen.camera.frustum.boundsInFrustum(this.centerPos, this.boundSize)) {

                shapeRenderer.identity();
                // Highlights set in resolve_objects take priority: both axes draw black, x only
                // blue, y only magenta.
                if (obj.Object.IsCollidingHighlightX && obj.Object.IsCollidingHighlightY) {
                    shapeRenderer.setColor(Color.BLACK);
                } else if (obj.Object.IsCollidingHighlightX) {
                    shapeRenderer.setColor(Color.BLUE);
                } else if (obj.Object.IsCollidingHighlightY) {
                    shapeRenderer.setColor(Color.MAGENTA);
                } else {
                    shapeRenderer.setColor(TypeToColor(obj.Object.Type));
                }

                // Every outline is drawn at depth 0.75 after resetting the transform, so
                // translations do not accumulate between rectangles.
                shapeRenderer.translate(0, 0, 0.75f);
                shapeRenderer.rect(obj.Object.Bound.getX()-0.34f, obj.Object.Bound.getY()-0.34f, obj.Object.Bound.width, obj.Object.Bound.height);
            }
        }

        shapeRenderer.identity();
        shapeRenderer.setColor(Color.NAVY);
        shapeRenderer.translate(0, 0, 0.75f);
        // Uses the offsets from the most recent resolve_objects call; if no object was resolved
        // since they were last set, this box shows an older projection.
        shapeRenderer.rect(this.offSetX-0.34f, this.offSetY-0.34f, screen.player.Bound.width, screen.player.Bound.height);

        shapeRenderer.identity();
        shapeRenderer.setColor(Color.WHITE);
        shapeRenderer.translate(0, 0, 0.75f);
        // The white box takes x from Position but y from Bound, and is widened by 0.025 on each
        // side and heightened by 0.08 above and below.
        shapeRenderer.rect(screen.player.Position.x-0.34f-0.025f, screen.player.Bound.y-0.34f-0.08f, screen.player.Bound.width+0.05f, screen.player.Bound.height+0.16f);
    }
}
