/*
 * Holds one body part: an animation state name, a position vector, a fixed 0.32 by 0.32 quad mesh,
 * rotation, scale and an end counter. The position vector passed in is kept as given, so the
 * setters change the caller's vector too.
 */
package com.quaroro.mysticmayhemgdxv4.models;

import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.math.Vector3;

public class BodyParts {
	Vector3 _position;
	public AniState Name;
	public Mesh mesh;
	public final Vector3 Rotation;
	public float EndCounter = 0;
	public final Vector3 Scale;

	public BodyParts(AniState name, Vector3 pos, Vector3 rot, float endCounter, Vector3 scale) {
		_position = pos;
		Name = name;
		AniShape shape = new AniShape();
		mesh = shape.genQuad(new Vector3(0, 0, 0), new Vector3(0.32f, 0.32f, 0.5f));
		Rotation = rot;
		EndCounter = endCounter;
		Scale = scale;
	}

	public void SetPosition(float x, float y) {
		_position.x = x;
		_position.y = y;
		// A full set of the position always forces the depth to 0.5.
		_position.z = 0.5f;
	}

	public void SetPositionX(float x) {
		_position.x = x;
	}

	public void SetPositionY(float y) {
		_position.y = y;
	}

	public Vector3 GetPosition() {
		return _position;
	}
}
