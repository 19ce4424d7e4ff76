/*
 * Level select node: a screen position plus an int for each of the left, right, up and down
 * actions.
 */
package com.quaroro.mysticmayhemgdxv4.models;

import com.badlogic.gdx.math.Vector2;

public class LevelSelectUIData {
	public LevelSelectUIData(Vector2 pos,int leftAction,int rightAction,int upAction,int downAction){
		this.pos = pos;
		this.leftAction = leftAction;
		this.rightAction = rightAction;
		this.upAction = upAction;
		this.downAction = downAction;
	}
	public Vector2 pos;
	public int leftAction;
	public int rightAction;
	public int upAction;
	public int downAction;
}
