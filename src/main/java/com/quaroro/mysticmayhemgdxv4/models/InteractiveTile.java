/*
 * Tile object whose constructor reads its type, movement and health from the shared DataSet entry
 * for its texture name and builds a 0.64 by 0.5 quad mesh with its bounding box. Its update sets
 * the transform and bounds once, on the first call, and does nothing after that.
 */
package com.quaroro.mysticmayhemgdxv4.models;

import com.badlogic.gdx.math.Vector3;
import com.quaroro.mysticmayhemgdxv4.GameScreen;
import com.quaroro.mysticmayhemgdxv4.MysticMayhemGDX;
import com.quaroro.mysticmayhemgdxv4.ScreenManager;

public class InteractiveTile extends BadGuyObject {
	boolean isWI = false;

	public InteractiveTile(int ID, Vector3 startPosition, String textureObj,MysticMayhemGDX mysticMayhemGDX,GameScreen gameScreen) {
		super(ID, startPosition, textureObj,mysticMayhemGDX,gameScreen);
		// Set object position.
		Position.set(startPosition);
		// Default rotation and visibility states.
		Rotation.set(new Vector3(0f, 0f, 0f));
		IsVisible = true;
		StartPosition.set(startPosition);
		Title = textureObj;
		ObjectData texData = ScreenManager.getInstance().DataSet.get(textureObj);
		this.Title = textureObj;
		this.Type = texData.type;
		this.MoveType = texData.moveType;
		this.IsJumping = false;
		this.IsUpdatable = true;
		this.Health = texData.hitPoints;
		this.IsFinallyDead = false;
		this.IsDead = false;
		this.QueueReset = false;
		this.IsJumping = false;
		this.CurrentState = AniState.idle;
		Bound.set(Position.x, Position.y, 0.64f, 0.64f);

		AniShape shape = new AniShape();
		Mesh = shape.genQuad(new Vector3(0,0,0),new Vector3(0.64f,0.5f,0.25f));
		BoundingBox = Mesh.calculateBoundingBox();

		// The "WI" tile is drawn 0.2 further left in update.
		isWI = textureObj.equals("WI");
	}

	@Override
	public void update(float delta) {

		// The transform only needs to be set once
		if(IsUpdatable){

			Transform.idt().trn(Position.cpy().add(isWI ? -0.2f : 0,0.13f,
					0));

			// The bound shrinks from the constructor's 0.64 to 0.5 here.
			Bound.set(Position.x, Position.y, 0.5f, 0.5f);

			// Clearing IsUpdatable makes every later update return without work.
			IsUpdatable = false;
		}
	}



	@Override
	public void OnKilled(){

	}
}
