/*
 * Drives a boss made of a model head and 20 trailing body segments. The constructor loads the head
 * model from its own data entry and the body model from entry "B1B". It then lays out the segments
 * with staggered timing and offsets. Each update first lets BossMoveAction move everything, then
 * advances the hit, shoot and death timers. It then applies contact damage to the player and
 * finally rebuilds each segment's transform and the head's transform from their positions.
 */
package com.quaroro.mysticmayhemgdxv4.models;

import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.g3d.Material;
import com.badlogic.gdx.graphics.g3d.Model;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;
import com.quaroro.mysticmayhemgdxv4.GameScreen;
import com.quaroro.mysticmayhemgdxv4.MysticMayhemGDX;
import com.quaroro.mysticmayhemgdxv4.ScreenManager;
import com.quaroro.mysticmayhemgdxv4.Settings;
import com.quaroro.mysticmayhemgdxv4.datamanagers.ModelManager;
import com.quaroro.mysticmayhemgdxv4.models.action.BossMoveAction;

import java.util.ArrayList;
import java.util.Iterator;

public class BossBadGuy extends BadGuyObject
{
    /**
     * Scratch matrices reused on every frame for the head and for all segments.
     */
    private final Matrix4 adjust = new Matrix4();
    private final Matrix4 centerOffset = new Matrix4();
    private final Matrix4 endAdjust = new Matrix4();
    public int HitDisplayCounter;

    public final Material Material = new Material();
    private final Material bossBodyMaterial = new Material();
    private GameScreen world;
    private Iterator<BossBody> bodyIter;
    private BossBody body;
    private Model model;
    private Model modelBody;

    public Mesh bossBodyMesh;
    BossMoveAction bossMoveAction;
    final public ArrayList<BossBody> bodies;

    public BossBadGuy(int points, Vector3 position, String displayName, MysticMayhemGDX game, GameScreen world)
    {
        super(points, position, displayName, game, world);
        this.world = world;

        Position.set(position);
        StartPosition.set(position);
        Position.y -= 0.1f;
        Rotation.set(0, 0, 0);

        IsVisible = true;

        ObjectData texData = ScreenManager.getInstance().DataSet.get(displayName);
        Title = displayName;

        Type = texData.type;
        MoveType = texData.moveType;

        IsJumping = false;
        IsUpdatable = true;
        Health = texData.hitPoints;
        CanShoot = true;
        IsFacingLeft = ("L".equals(texData.facing)) ? true : false;
        MoveState = (("L".equals(texData.facing)) ? true : false);
        IsDead = false;
        QueueReset = false;

        Position.z += 0.02f;
        CurrentState = AniState.idle;

        model = MysticMayhemGDX.ObjectManager.get(texData.path3d, Model.class);
        Mesh = ModelManager.ModelToMeshes(model);
        Material.set(ModelManager.ModelToMaterial(model));

        ObjectData bodyTexData = ScreenManager.getInstance().DataSet.get("B1B");
        modelBody = MysticMayhemGDX.ObjectManager.get(bodyTexData.path3d, Model.class);
        bossBodyMesh = ModelManager.ModelToMeshes(modelBody);
        bossBodyMaterial.set(ModelManager.ModelToMaterial(modelBody));

        Bound.set(Position.x, Position.y, 0.32f, 0.32f);

        BoundingBox = Mesh.calculateBoundingBox();
        bossMoveAction = new BossMoveAction(this, world);
        // Health is overwritten here, so the boss starts at 100 whatever the data entry's
        // hitPoints held.
        Health = 100;

        // Body segments trail the head with staggered timing and offsets
        bodies = new ArrayList<BossBody>();
        for (int i = 0; i < 20; i++)
        {
            BossBody segment = new BossBody();
            // The timing phase cycles through three values: i=0 gives 0, i=1 gives 0.333, i=2
            // gives 0.666, and i=3 gives 999 % 999, which is 0 again.
            segment.BodyTime = ((i * 333.0f) % 999.0f) / 1000.0f;
            segment.TempX = i * 0.7f;
            segment.Position = new Vector3();
            segment.Transform = new Matrix4();
            // Each segment starts 0.7 further right and 0.27 lower per index; i=2 sits at x+1.4,
            // y-0.54, while its live Position starts at the origin.
            segment.StartPosition = new Vector3(Position.x + segment.TempX, Position.y - (i * 0.27f), Position.z);
            bodies.add(segment);
        }

        // No segment's MoveState is set in the loop, so this copies the boolean default, false.
        MoveXState = bodies.get(0).MoveState;
    }

    @Override
    public void update(float delta)
    {
        // Determine movement
        bossMoveAction.PerformAction(delta);

        if (IsDead)
            DeadCounter += delta;

        if (IsHit)
        {
            HitCounter += delta;
            // Counts frames, not seconds, while the hit lasts, and is reset with the hit timer.
            HitDisplayCounter++;
        }

        if (HitCounter >= Settings.HitTimerLimit)
        {
            HitCounter = 0;
            HitDisplayCounter = 0;
            IsHit = false;
        }

        // Can this thing shoot?
        if (!CanShoot)
            ShootCounter += delta;

        if (DeadCounter >= DeadTimer)
        {
            DeadCounter = 0;
            IsFinallyDead = true;
        }

        // Shooting is re-enabled only for a living boss, and it puts the animation back to walk.
        if (ShootCounter >= Settings.BadGuyShootTimeLimit && !IsDead)
        {
            CanShoot = true;
            CurrentState = AniState.walk;
            ShootCounter = 0;
        }

        // Touching the living boss costs 20 health, then nothing more while the player's hit
        // immunity lasts.
        if (Bound.overlaps(world.player.Bound) && !world.player.IsHit && !IsDead)
        {
            world.player.Health -= 20;
            world.player.IsHit = true;
            if (world.player.Health <= 0)
                world.player.OnKilled();
        }

        bodyIter = bodies.iterator();
        while (bodyIter.hasNext())
        {
            body = bodyIter.next();

            // Each segment vertex is turned 90 degrees about y, scaled to 0.4 and shifted left by
            // 52% of the head's width. It is then placed at the segment's Position raised by half
            // the head's height less 0.08. With the 0.32 bound, that is a shift of -0.1664 and a
            // lift of 0.08.
            adjust.idt().trn(new Vector3(-(Bound.width * 0.52f), 0, 0)).scl(0.4f, 0.4f, 0.4f).rotate(0, 1, 0, 90);
            centerOffset.idt().rotate(0, 1, 0, 0);
            endAdjust.idt().trn(body.Position.cpy().add(0, (Bound.height * 0.5f) - 0.08f, 0));
            body.Transform.set(endAdjust.mul(centerOffset).mul(adjust));
        }

        adjust.idt().trn(new Vector3(-(Bound.width * 0.52f), 0, 0)).scl(0.4f, 0.4f, 0.4f).rotate(0, 1, 0, 90);

        centerOffset.idt().rotate(0, 1, 0, IsFacingLeft ? 180 : 0);
        // Facing left turns the head 180 degrees and nudges it 0.1 further left.
        endAdjust.idt().trn(Position.cpy().add((IsFacingLeft ? -0.1f : 0), (Bound.height * 0.5f) - 0.08f, 0));
        Transform.set(endAdjust.mul(centerOffset).mul(adjust));
        Bound.setPosition(Position.x, Position.y);
    }

    @Override
    public void OnKilled()
    {
        if (!IsDead)
        {
            IsJumping = false;
            IsDead = true;
        }
    }
}
