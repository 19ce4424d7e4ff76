/*
 * Per-object definition; InteractiveTile reads type, moveType and hitPoints from it to set its
 * Type, MoveType and Health.
 */
package com.quaroro.mysticmayhemgdxv4.models;

public class ObjectData {
	public String name;
	public ObjectTypes type;
	public DisplayTypes modelType;
	public String desc;
	public int points;
	public String facing;
	public float max;
	public float min;
	public float speed;
	public boolean isAnimated;
	public MoveTypes moveType;
	public float scale;
	public int idleRange;
	public String path3d;
	public String meshPath;
	public int hitPoints;
}
