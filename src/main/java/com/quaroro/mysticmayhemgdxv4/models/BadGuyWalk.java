/*
 * Builds a walking enemy from its named entry in the shared data set. The constructor copies stats
 * and facing from that entry, sizes a quad mesh and Bound from the texture, and picks a movement
 * handler by move type. Each update runs that handler, if any. It rebuilds the transform and
 * bounding box only while IsUpdatable is set, then clears the flag, so the flag must be set again
 * for the next rebuild. Last, it advances the hit and death timers.
 */
package com.quaroro.mysticmayhemgdxv4.models;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;
import com.quaroro.mysticmayhemgdxv4.GameScreen;
import com.quaroro.mysticmayhemgdxv4.MysticMayhemGDX;
import com.quaroro.mysticmayhemgdxv4.ScreenManager;
import com.quaroro.mysticmayhemgdxv4.Settings;
import com.quaroro.mysticmayhemgdxv4.models.action.BadGuyMoveFishAction;
import com.quaroro.mysticmayhemgdxv4.models.action.BadGuyMoveFollowAction;
import com.quaroro.mysticmayhemgdxv4.models.action.BadGuyMoveFrogAction;
import com.quaroro.mysticmayhemgdxv4.models.action.BadGuyMoveHorizontalAction;
import com.quaroro.mysticmayhemgdxv4.models.action.BadGuyMoveWaveAction;

public class BadGuyWalk extends BadGuyObject {
	private final Matrix4 adjust = new Matrix4();
	private final Matrix4 centerOffset = new Matrix4();
	private final Matrix4 endAdjust = new Matrix4();
	BadGuyActionHandler actionHandler;

	public BadGuyWalk(int points, Vector3 position, String displayName, MysticMayhemGDX game, GameScreen world) {
		super(points, position, displayName, game, world);

		Position.set(position);
		StartPosition.set(position);
		// StartPosition was already copied, so only the live position sits 0.1 lower.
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
		// Only a facing of exactly "L" gives true, and it sets both the facing and the starting
		// move direction; any other value, including null, gives false.
		IsFacingLeft = "L".equals(texData.facing) ? true : false;
		MoveState = (("L".equals(texData.facing)) ? true : false);
		IsDead = false;
		QueueReset = false;

		// Only the start height is lowered for fish, not the current position.
		if (texData.moveType == MoveTypes.MoveFish)
			StartPosition.y -= 0.3f;

		Position.z += 0.02f;
		CurrentState = AniState.idle;

		TextureItem texSize = world.textureContent.get(this.displayName);

		AniShape shape = new AniShape();
		// Texture pixels are scaled by 0.01, so a 64x32 texture gives a 0.64 by 0.32 quad, 0.25
		// deep.
		Mesh = shape.genQuad(new Vector3(0, 0, 0), new Vector3(texSize.Width * 0.01f, texSize.Height * 0.01f, 0.25f));

		Bound.set(Position.x, Position.y, texSize.Width * 0.01f, texSize.Height * 0.01f);

		BoundingBox = Mesh.calculateBoundingBox();

		// For any move type without a case here, actionHandler stays null and update skips
		// movement.
		switch (MoveType) {
		case MoveHorizontal:
			actionHandler = new BadGuyMoveHorizontalAction(this);
			break;
		case MoveWave:
			actionHandler = new BadGuyMoveWaveAction(this);
			break;
		case MoveFish:
			actionHandler = new BadGuyMoveFishAction(this);
			break;
		case MoveFrog:
			actionHandler = new BadGuyMoveFrogAction(this, world);
			break;
		case Follower:
			actionHandler = new BadGuyMoveFollowAction(this, world);
			break;
		default:
			break;
		}
	}

	@Override
	public void update(float delta) {
		// Determine movement
		if (actionHandler != null)
			actionHandler.PerformAction();

		if (IsUpdatable) {
			// The vertex is first shifted left by 52% of the width, then turned 180 degrees about
			// y when facing left, plus Rotation, then moved to Position raised by half the height
			// less 0.08; a width of 0.64 gives a shift of -0.3328.
			adjust.idt().trn(new Vector3(-(Bound.width * 0.52f), 0, 0));
			centerOffset.idt().rotate(0, 1, 0, (IsFacingLeft ? 180 : 0) + Rotation.y).rotate(1, 0, 0, Rotation.x)
					.rotate(0, 0, 1, Rotation.z);
			endAdjust.idt().trn(Position.cpy().add(0, (Bound.height * 0.5f) - 0.08f, 0));
			Transform.set(endAdjust.mul(centerOffset).mul(adjust));
			Bound.setPosition(Position.x, Position.y);
			// The box is recomputed from the untransformed mesh into the existing object, then
			// moved by a copy of Transform.
			Mesh.calculateBoundingBox(BoundingBox);
			BoundingBox.mul(Transform.cpy());

			IsUpdatable = false;
		}

		if (IsHit)
			HitCounter += delta;

		// The hit flag and counter reset together once HitTimer seconds have accumulated.
		if (HitCounter >= HitTimer) {
			IsHit = false;
			HitCounter = 0;
		}

		if (IsDead)
			DeadCounter += delta;

		// IsFinallyDead is set once the dead counter reaches Settings.DeadTimeLimit.
		if (DeadCounter >= Settings.DeadTimeLimit) {
			DeadCounter = 0;
			IsFinallyDead = true;
		}
	}

	/**
	 * Zeroes health and flags an explosion before marking the enemy dead.
	 */
	public void QueueDead() {
		Health = 0;
		IsExploding = true;
		OnKilled();
	}

	@Override
	public void OnKilled() {
		// The guard means repeated kills leave the state unchanged.
		if (!IsDead) {
			IsJumping = false;
			IsDead = true;
		}
	}
}
