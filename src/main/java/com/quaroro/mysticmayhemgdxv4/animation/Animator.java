/*
 * Plays a looping sprite-sheet animation. The constructor loads the sheet and cuts a run of
 * equal-sized frames from one row. Each render call advances its own clock by the frame delta and
 * draws the current frame, scaled about its centre, at the stored position.
 */
package com.quaroro.mysticmayhemgdxv4.animation;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

public class Animator {

	Animation<TextureRegion> walkAnimation;
	SpriteBatch spriteBatch;
	TextureRegion currentFrame;
	Texture walkSheet;

	TextureRegion[] walkFrames;

	float stateTime;

	private int frameWidth;
	private float frameHeight;
	private Vector2 position;
	private float scale;

	public Animator(String Filename, int FrameCount, int StartXPos, int StartYPos, float Rate, Vector2 Position, int FrameWidth, int FrameHeight, float Scale) {

		walkSheet = new Texture(Gdx.files.internal(Filename));

		// Produces a grid indexed [row][column] of FrameWidth by FrameHeight cells.
		TextureRegion[][] tmp = TextureRegion.split(walkSheet, FrameWidth, FrameHeight);

		walkFrames = new TextureRegion[FrameCount];

		this.frameWidth = FrameWidth;
		this.frameHeight = FrameHeight;
		this.position = Position;
		this.scale = Scale;
		
		// Take FrameCount consecutive frames from row StartYPos, starting at column StartXPos
		int index = 0;
		// For example, StartXPos 2 with FrameCount 3 takes columns 2, 3 and 4, so the run must fit
		// within the row.
		for (int i = StartXPos; i < StartXPos + FrameCount; i++) {
			walkFrames[index++] = tmp[StartYPos][i];
		}

		walkAnimation = new Animation<TextureRegion>(Rate, walkFrames);

		spriteBatch = new SpriteBatch();
		stateTime = 0f;
	}

	public void SetPosition(Vector2 Position)
	{
		this.position = Position;
	}
	
	public void render(SpriteBatch spriteBatch) {
		// The clock only grows, and looping wraps it; at Rate 0.1 with 3 frames, the cycle repeats
		// every 0.3 seconds.
		stateTime += Gdx.graphics.getDeltaTime();
		
		currentFrame = walkAnimation.getKeyFrame(stateTime, true);
		
		// The origin is the frame centre, so scale is applied around the middle of the frame
		// rather than its corner.
		spriteBatch.draw(currentFrame, position.x, position.y,frameWidth*0.5f,.5f*frameHeight, frameWidth, frameHeight, scale, scale, 0);
	}
}
