/*
 * Builds a level tile whose per-frame behaviour is handed to an action object chosen from the tile
 * data's move type. The constructor copies stats from ObjectData, picks the action handler, and
 * shapes the collision rectangle and its offsets for that type. Some types size the rectangle from
 * the 3D model's bounding box through GetMoveBound. Each update lets the handler move or rotate
 * the tile first, then re-anchors Bound at Position plus the offsets, then rebuilds Transform from
 * Position and Rotation, so the handler's changes show in the same frame. The two rotating-kill
 * object types get their own transforms, and the rest are picked by move type.
 */
package com.quaroro.mysticmayhemgdxv4.models;

import com.badlogic.gdx.graphics.g3d.Model;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.math.collision.BoundingBox;
import com.quaroro.mysticmayhemgdxv4.GameScreen;
import com.quaroro.mysticmayhemgdxv4.MysticMayhemGDX;
import com.quaroro.mysticmayhemgdxv4.models.action.FallAction;
import com.quaroro.mysticmayhemgdxv4.models.action.JumpAction;
import com.quaroro.mysticmayhemgdxv4.models.action.MoveHorizontalAction;
import com.quaroro.mysticmayhemgdxv4.models.action.MoveVerticalAction;
import com.quaroro.mysticmayhemgdxv4.models.action.MoveVerticalShootAction;
import com.quaroro.mysticmayhemgdxv4.models.action.MoveableLavaBallAction;
import com.quaroro.mysticmayhemgdxv4.models.action.RotateKillAction;
import com.quaroro.mysticmayhemgdxv4.models.action.RotateKillMoveAction;
import com.quaroro.mysticmayhemgdxv4.models.action.RotateKillMoveOrbitAction;
import com.quaroro.mysticmayhemgdxv4.models.action.RotateKillMoveOrbitLargeAction;
import com.quaroro.mysticmayhemgdxv4.models.action.RotatePendKillAction;
import com.quaroro.mysticmayhemgdxv4.models.action.RotateYAction;
import com.quaroro.mysticmayhemgdxv4.models.action.ShootAction;
import com.quaroro.mysticmayhemgdxv4.models.action.SmashAction;

public class ActionTile extends GameObject {

    /**
     * Added to Position on every update to place Bound; the switch sets them per move type, and
     * both are still zero when Bound is first placed.
     */
    float offSetBoundX = 0;
    float offSetBoundY = 0;
    /**
     * Scratch matrices reused on every update so no matrix is allocated per frame; Transform ends
     * up referring to one of these objects, not a copy.
     */
    private final Matrix4 RotationPoint;
    private final Matrix4 Center;
    private final Matrix4 AdjustedPoint;
    private final Matrix4 PosTransform;
    private final Matrix4 ScaleTransform;
    /**
     * Null for move types the switch does not list; update then skips the action step but still
     * re-anchors the bound and rebuilds the transform.
     */
    final ActionHandler actionHandler;

    public ActionTile(ObjectData texData, Vector3 position, String displayName, GameScreen world) {
        super(texData, position, displayName);

        // Object Data
        IsUpdatable = true;
        Title = displayName;
        StartPosition.set(position);
        // Half the configured speed is used, e.g. a data speed of 4 becomes 2.
        Speed = texData.speed * 0.5f;
        IsFinallyDead = false;
        HitPoints = texData.hitPoints;
        CanShoot = true;
        IsDead = false;

        // Setup Transformation
        Position.set(position);
        Rotation.set(0, 0, 0);

        // Other Data
        IsVisible = true;
        Title = displayName;
        Type = texData.type;
        Min = texData.min;
        Max = texData.max;
        TempX = Max;
        IsJumping = false;
        MoveType = texData.moveType;
        RotationPoint = new Matrix4();
        Center = new Matrix4();
        AdjustedPoint = new Matrix4();
        PosTransform = new Matrix4();
        ScaleTransform = new Matrix4();
        // Setup Bound
        Bound.set(Position.x + offSetBoundX, Position.y + offSetBoundY, 0.5f, 0.5f);

        switch (texData.moveType) {
            case MoveHorizontal: {
                Position.y += 0.32999998f;
                offSetBoundY = 0;
                // GetMoveBound returns a rectangle at 0,0 sized from the model; its position is
                // only set on the first update.
                Bound = GetMoveBound(texData);
                actionHandler = new MoveHorizontalAction(this, world);
                break;
            }
            case MoveVertical: {
                // Both movers are raised about 0.33, but only the vertical mover also lifts its
                // bound by the same amount on top of the raised Position.
                Position.y += 0.32999998f;
                offSetBoundY = 0.32999998f;
                Bound = GetMoveBound(texData);
                actionHandler = new MoveVerticalAction(this, world);
                break;
            }
            case Rotate: {
                actionHandler = new RotateKillAction(this);
                break;
            }
            case RotateY: {
                actionHandler = new RotateYAction(this);
                break;
            }
            case RotateKill: {
                // Shrinks the model-sized rectangle and shifts it down and left, e.g. a 2 by 2
                // model box gives 0.9 by 0.9, then 0.72 by 0.63, with a Y offset of -0.126 and an
                // X offset of -0.175.
                Bound = GetMoveBound(texData);
                Bound.width *= 0.8f;
                Bound.height *= 0.7f;
                offSetBoundY = -Bound.height * 0.20f;
                offSetBoundX = -0.175f;
                actionHandler = new RotateKillAction(this);
                break;
            }
            case RotateKillMove: {
                Bound = GetMoveBound(texData);
                // The moving and orbiting killers keep the model-based width but only half the
                // scaled height.
                Bound.height *= 0.5f;
                actionHandler = new RotateKillMoveAction(this);
                break;
            }
            case RotateKillMoveOrbit: {
                Bound = GetMoveBound(texData);
                Bound.height *= 0.5f;
                actionHandler = new RotateKillMoveOrbitAction(this);
                break;
            }
            case RotateKillMoveOrbitLarge: {
                Bound = GetMoveBound(texData);
                Bound.height *= 0.5f;
                actionHandler = new RotateKillMoveOrbitLargeAction(this);
                break;
            }
            case RotatePendKill:
                // The default 0.5 wide rectangle is narrowed to 0.2 and offset right by 0.2 and up
                // by 0.35.
                offSetBoundY = 0.35f;
                offSetBoundX = 0.2f;
                actionHandler = new RotatePendKillAction(this);
                Bound.width *= .4f;
                break;
            case MoveableLavaBall:
                actionHandler = new MoveableLavaBallAction(this);
                break;
            case Fall:
                // Falling tiles are moved 0.25 along negative Z.
                Position.z -= 0.25f;
                actionHandler = new FallAction(this);
                break;
            case Smash:
                actionHandler = new SmashAction(this);
                break;
            case Jump:
                actionHandler = new JumpAction(this, world);
                break;
            case VerticalShoot:
                actionHandler = new ShootAction(this, world);
                // Zero width and height, so this shooter's own rectangle covers no area.
                Bound.height = 0;
                Bound.width = 0;
                Bound.setY(Bound.y - 0.5f);
                break;
            case LeftShoot:
            case RightShoot:
                actionHandler = new ShootAction(this, world);
                // Side shooters keep the 0.5 height but only a 0.05 width.
                Bound.width *= 0.1f;
                break;
            case MoveVerticalShoot:
                offSetBoundY = 0.5f;
                actionHandler = new MoveVerticalShootAction(this, world);
                break;
            default:
                actionHandler = null;
        }
    }

    /**
     * Looks up the Model for texData.path3d and measures its bounding box. The result sits at 0,0
     * and is scaled by 0.45, the same factor used for rendering, e.g. a 2 by 1 model box gives 0.9
     * by 0.45.
     */
    public Rectangle GetMoveBound(ObjectData texData) {
        Model model = MysticMayhemGDX.ObjectManager.get(texData.path3d, Model.class);
        BoundingBox modelBox = new BoundingBox();
        model.calculateBoundingBox(modelBox);
        return new Rectangle(0, 0, modelBox.getWidth() * 0.45f, modelBox.getHeight()* 0.45f);
    }

    /**
     * Transform for the pendulum type: the model is turned 90 degrees about Y, scaled to 0.45 and
     * shifted down 0.32 so it swings from a pivot. It is then pitched by Rotation.x about X and
     * placed 0.59 above Position; Matrix4.mul post-multiplies, so the rightmost matrix acts on
     * vertices first.
     */
    public Matrix4 OrginRotationSet() {
        RotationPoint.idt().trn(new Vector3(0.0f, -0.32f, 0.0f)).scl(0.45f, 0.45f, 0.45f)
                .rotate(0.0f, 1.0f, 0.0f, 90.0f);
        Center.idt().setFromEulerAngles(0.0f, Rotation.x, 0.0f);
        AdjustedPoint.idt().trn(Position.cpy().add(0.0f, 0.59000003f, 0.0f));
        return AdjustedPoint.mul(Center).mul(RotationPoint);
    }

    @Override
    public void update() {

        // Runs before the bound and transform are rebuilt, so position or rotation changes the
        // handler makes take effect in this same update.
        if (actionHandler != null) {
            actionHandler.PerformAction();
        }


        // Keep the bound in line with the current position
        Bound.setPosition(Position.cpy().x + offSetBoundX, Position.cpy().y + offSetBoundY);

        // Selected by Type rather than MoveType, so these two transforms apply whatever the move
        // type is.
        if (Type.equals(ObjectTypes.RotatePendKill)) {
            Transform = OrginRotationSet();
        } else if (Type.equals(ObjectTypes.RotateKill)) {
            // Rotating killers spin about Z by Rotation.x, are scaled 0.45 at the origin and are
            // drawn 0.22 below Position.
            RotationPoint.idt().trn(new Vector3(0.0f, 0.0f, 0.0f)).scl(0.45f, 0.45f, 0.45f);
            Center.idt().setFromEulerAngles(0.0f, 0.0f, Rotation.cpy().x);
            AdjustedPoint.idt().trn(Position.cpy().add(0.0f, -0.22f, 0.0f));
            Transform = AdjustedPoint.mul(Center).mul(RotationPoint);
        } else {
            // Fall and Smash tiles take the else branch: no rotation, only the 0.45 scale and a
            // 0.08 lift.
            if (!MoveType.equals(MoveTypes.Fall) && !MoveType.equals(MoveTypes.Smash)) {
// Apply Scale and rotate object at origin
                ScaleTransform.idt().scale(0.45f, 0.45f, 0.45f);

// Apply translation plus center object
                if (!Type.equals(ObjectTypes.MovePlatformX) && !Type.equals(ObjectTypes.MovePlatformY)) {
                    // Ordinary tiles rotate by Rotation in X, then Y, then Z degrees and sit 0.08
                    // above Position.
                    Center.idt().rotate(1.0f, 0.0f, 0.0f, Rotation.cpy().x).rotate(0.0f, 1.0f, 0.0f, Rotation.cpy().y)
                            .rotate(0.0f, 0.0f, 1.0f, Rotation.cpy().z);
                    PosTransform.idt().trn(Position.cpy().add(0.0f, 0.08f, 0.00f));
                } else if (Type.equals(ObjectTypes.MovePlatformY)) {
                    // Vertical platforms get no rotation and are drawn 0.14 below Position;
                    // horizontal platforms below use 0.39.
                    Center.idt().rotate(1.0f, 0.0f, 0.0f, 0f).rotate(0.0f, 1.0f, 0.0f, 0f)
                            .rotate(0.0f, 0.0f, 1.0f, 0f);
                    PosTransform.idt().trn(Position.cpy().add(0.0f, -0.14f, 0.00f));
                } else if (Type.equals(ObjectTypes.MovePlatformX)) {
                    Center.idt().rotate(1.0f, 0.0f, 0.0f, 0f).rotate(0.0f, 1.0f, 0.0f, 0f)
                            .rotate(0.0f, 0.0f, 1.0f, 0f);
                    PosTransform.idt().trn(Position.cpy().add(0.0f, -0.39f, 0.00f));
                }
                // Vertices are scaled, then rotated, then translated; Transform now refers to the
                // PosTransform object.
                Transform = PosTransform.mul(Center).mul(ScaleTransform);
            } else {
                ScaleTransform.idt().scale(0.45f, 0.45f, 0.45f);

// Apply translation plus center object
                PosTransform.idt().trn(Position.cpy().add(0.0f, 0.08f, 0.00f));
                // No Center term here, so any Rotation set on Fall or Smash tiles is not drawn.
                Transform = PosTransform.mul(ScaleTransform);
            }
        }

    }

}
