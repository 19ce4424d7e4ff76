/*
 * Holds one swept-collision outcome: the contact time fraction and the face normal.
 */
package com.quaroro.mysticmayhemgdxv4.datamanagers;

public class AABBResult
{
	public float collisionTime;
	public float normalx;
	public float normaly;
}
