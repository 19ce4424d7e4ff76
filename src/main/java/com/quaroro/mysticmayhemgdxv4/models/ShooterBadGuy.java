package com.quaroro.mysticmayhemgdxv4.models;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;
import com.quaroro.mysticmayhemgdxv4.GameScreen;
import com.quaroro.mysticmayhemgdxv4.MysticMayhemGDX;
import com.quaroro.mysticmayhemgdxv4.ScreenManager;
import com.quaroro.mysticmayhemgdxv4.Settings;
import com.quaroro.mysticmayhemgdxv4.models.action.BadGuyMoveHorizontalShootAction;
import com.quaroro.mysticmayhemgdxv4.models.action.BadGuyMoveVerticalShootAction;

public class ShooterBadGuy extends BadGuyObject {

    private final Matrix4 adjust = new Matrix4(); //account for bounding box
    private final Matrix4 centerOffset = new Matrix4(); //account for object offset
    private final Matrix4 endAdjust = new Matrix4(); //final adjustment
    float boundOffsetY = 0, aniOffsetY = 0;

    //Properties
    private ObjectData texData;
    public BadGuyActionHandler actionHandler;

    /**
     * Used for bad guy object
     * @param points - points value passed to the base bad guy
     * @param position - position vector
     * @param displayName - title of the bad guy
     * @param game - reference to the main game instance
     */
    public ShooterBadGuy(int points, Vector3 position, String displayName, MysticMayhemGDX game, GameScreen world)
    {
        super(points, position, displayName, game, world);

        //set position and start position set as the same
        Position.set(position);
        // StartPosition is copied before Position.z is raised by .02, so the two differ in z.
        StartPosition.set(position);

        //set rotation and is visible.
        Rotation.set(0,0,0);
        IsVisible = true;

        //get my texture info
        Title = displayName;

        // displayName must be a key in DataSet; a missing entry leaves texData null and the next
        // line throws.
        texData = ScreenManager.getInstance().DataSet.get(displayName);
        Type = texData.type;
        MoveType = texData.moveType;
        IsJumping = false;
        Health = texData.hitPoints;
        CanShoot = true;
        IsUpdatable = true;
        IsFacingLeft = false;

        //set animations
        CurrentState = AniState.idle;

        //set start position
        Position.z += .02f;

        IsDead = false;
        QueueReset = false;

        //get texture item to get width and heights
        TextureItem texSize = world.textureContent.get(this.displayName);
        // Texture size is scaled by .01, so a 64×128 texture gives a 0.64×1.28 bound.
        Bound.set(Position.x,Position.y,texSize.Width*.01f,
                texSize.Height*.01f);

        // Other move types leave actionHandler null, and update then skips the action.
        switch(MoveType)
        {
            case MoveHorizontalShoot:
                aniOffsetY=-.1f;
                actionHandler = new BadGuyMoveHorizontalShootAction(this,world);
                break;
            case MoveVerticalShoot:
                // Vertical shooters collide on a fifth of the texture width, lowered .33.
                Bound.width *=.2f;
                boundOffsetY = -.33f;
                actionHandler = new BadGuyMoveVerticalShootAction(this, world);
                break;
        }

        //create the new shape
        AniShape shape = new AniShape();

        Mesh = shape.genQuad(new Vector3(0,0,0),
                new Vector3(texSize.Width*.01f, texSize.Height*.01f, .25f ));
        IsUpdatable = true;

    }

    /**Kill the bad guy*/
    public void QueueDead()
    {
        // OnKilled only changes state on the first call.
        Health = 0;
        IsExploding = true;
        OnKilled();
    }


    @Override
    /**
     * Updates the logic and bad guy position.
     */
    public void update(float delta) {

        if(actionHandler!=null) {
            actionHandler.PerformAction();
        }

        //update the transform matrix.
        if(IsUpdatable) {

            // Vertices are shifted left 52% of the bound width, then rotated, then moved to
            // Position.
            adjust.idt().trn(new Vector3(-(Bound.width * .52f), 0f, 0f));

            centerOffset.idt()
                    .rotate(0, 1, 0, (IsFacingLeft ? 180f : 0f) + Rotation.y)
                    .rotate(1, 0, 0, Rotation.x)
                    .rotate(0, 0, 1, Rotation.z);
            // With bound height 1.28 and aniOffsetY -.1, the lift is 0.54.
            endAdjust.idt().trn(Position.cpy().add((IsFacingLeft ? 0f : -.14f), Bound.height * .5f + aniOffsetY, 0f));
            // Matrix4.mul works in place; endAdjust is reset with idt() each pass.
            Transform.set(endAdjust.mul(centerOffset).mul(adjust));
            Bound.setPosition(Position.x,Position.y+boundOffsetY);
            // Code that moves or turns this object must set IsUpdatable again to rebuild the
            // transform.
            IsUpdatable = false;
        }

        if(IsDead)
            DeadCounter+=delta; //if dead to final dead timer
        if(IsHit) {
            HitCounter += delta;
        }
        if(!CanShoot) {
            ShootCounter += delta;
        }

        if(DeadCounter>=Settings.DeadTimeLimit) {
            DeadCounter = 0; //reset dead counter.
            IsFinallyDead = true; //final dead
        }

        if(HitCounter>=Settings.BadGuyHitTimerLimit)
        {
            IsHit=false;
            HitCounter = 0f;
        }

        //if can shoot again.
        if(ShootCounter>=Settings.BadGuyShootTimeLimit)
        {
            // A dead bad guy never regains CanShoot.
            if(!IsDead) {
                CanShoot = true;
                CurrentState = AniState.walk;
                ShootCounter = 0;
            }
        }
    }

    /**Override on kill will go dead and reset the animator*/
    @Override
    public void OnKilled() {
        //check
        if(!IsDead)
        {
            IsJumping = false;
            IsDead =true; //set it to dead
            CurrentState = AniState.dead;
        }
    }
}
