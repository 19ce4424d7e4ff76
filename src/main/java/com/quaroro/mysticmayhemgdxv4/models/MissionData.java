/*
 * Mission entry: an ID, lines of display text, a viewed flag and a position.
 */
package com.quaroro.mysticmayhemgdxv4.models;

public class MissionData {
	
	public int ID;
	public String[] DisplayText;
	public boolean IsViewed;
	public int DisplayPosition;
}
