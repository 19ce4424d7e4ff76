/*
 * A scene tile whose transform is built once. update scales it by 0.45, turns it about Y and moves
 * it to Position with offsets chosen from its title. It then clears IsUpdatable, so later calls do
 * nothing.
 */
package com.quaroro.mysticmayhemgdxv4.models;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

public class TextureTile extends GameObject {
	boolean isMP=false;
	boolean isWI=false;
	final Matrix4 adjust = new Matrix4();
	final Matrix4 centerOffset = new Matrix4();
	final Matrix4 endAdjust = new Matrix4();
	private boolean isBackAni;

	public TextureTile(ObjectData texData, Vector3 startPos, String displayName) {
		super(texData, startPos, displayName);
		this.Position.set(startPos);
		this.StartPosition.set(startPos);
		this.Rotation.set(new Vector3(0, 0, 0));
		this.IsUpdatable = true;
		this.Title = displayName;
		this.Type = texData.type;
		this.IsAnimated = texData.isAnimated;
		this.IsDead = false;
		this.IsFinallyDead = false;
		this.IsJumping = false;
		this.CurrentState = AniState.idle;
		this.Transform = new Matrix4();
		this.MoveType = texData.moveType;
		this.Bound.set(this.Position.x + 0.14f, this.Position.y, .5f, .5f);
		this.isMP = this.Title.contains("MP");
		this.isWI = this.Title.contains("WI");
		isBackAni = (displayName.toUpperCase().equals("BGPRINCESS") || displayName.toUpperCase().equals("BGBOSS"));
		

	}
	
	

	@Override
	public void update() {
		if (this.IsUpdatable) {
			this.adjust.idt().scale(0.45f, 0.45f, 0.45f);
			if (this.isBackAni)
				this.centerOffset.idt().rotate(0, 1, 0, 0);
			else
				this.centerOffset.idt().rotate(0, 1, 0, (this.isWI)?0:90f);
			// Works on a copy, so Position itself is untouched. MP titles shift x by -0.24, every
			// tile drops 0.14 in y, and WI tiles or background animations move back 0.6 or 2 in z.
			this.endAdjust.idt().trn(this.Position.cpy().add((this.isMP)?-0.24f:0f,
					-0.14f,
					(this.isWI)?-0.6f:(this.isBackAni)?-2f:0f));
			
			// Matrix4.mul multiplies in place, so Transform is endAdjust itself and applies scale,
			// then rotation, then translation to each point.
			this.Transform = this.endAdjust.mul(this.centerOffset).mul(this.adjust);
			this.Bound.setPosition(this.Position.x, this.Position.y);
			this.IsUpdatable = false;
		}
	}

}
