/*
 * Builds a static crate from its data entry.
 */
package com.quaroro.mysticmayhemgdxv4.models;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

public class Crate extends GameObject {
	private boolean m_bUpdateMatrices;

	public Crate(ObjectData texData, Vector3 position, String displayName) {
		super(texData, position, displayName);
		this.Position.set(position);
		this.StartPosition.set(position);
		this.Rotation.set(0, 0, 0);

		this.IsVisible = true;
		this.Title = displayName;
		this.Type = texData.type;
		this.IsJumping = false;
		this.CurrentState = AniState.idle;
		Transform = new Matrix4();
		Bound.set(Position.x, Position.y, 0.5f, 0.5f);
		m_bUpdateMatrices = true;
	}

	@Override
	public void update() {
		// The transform is computed once, on the first update, then left alone.
		if (m_bUpdateMatrices) {
			// Translation is set last, so the 0.45 scale and the 90-degree turn about y don't
			// change the placement at Position lowered by 0.165.
			Transform.idt().scale(0.45f, 0.45f, 0.45f).rotate(0, 1, 0, 90).trn(Position.cpy().add(0, -0.165f, 0));
			Bound.setPosition(Position.x, Position.y);
			m_bUpdateMatrices = false;
		}

		// Once the crate is finally dead, every update pins it at zero health in the dead state.
		if (IsFinallyDead) {
			this.Health = 0;
			this.CurrentState = AniState.dead;
			this.IsFinallyDead = true;
		}
	}
}
