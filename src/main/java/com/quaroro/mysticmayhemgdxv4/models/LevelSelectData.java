/*
 * Per-level record for the level select screen: map location, completion, boss flag, rating,
 * score, date and death count.
 */
package com.quaroro.mysticmayhemgdxv4.models;

import com.badlogic.gdx.math.Vector2;

public class LevelSelectData {
	/**
	 * Stores the MapLocation vector as passed, not a copy.
	 */
	public LevelSelectData(int LevelNumber, Vector2 MapLocation, boolean IsCompleted, boolean IsBoss, String Rating, float ScorePercent, float LevelScore, String ScoreDate, int Deaths)
	{
		this.MapLocation = MapLocation;
		this.LevelNumber = LevelNumber;
		this.IsCompleted = IsCompleted;
		this.IsBoss = IsBoss;
		this.Rating = Rating;
		this.ScorePercent = ScorePercent;
		this.LevelScore = LevelScore;
		this.ScoreDate = ScoreDate;
		this.Deaths = Deaths;
	}
	
	/**
	 * The no-argument form leaves IsBoss false by default and uses "N/A" as the rating.
	 */
	public LevelSelectData(){
		this.MapLocation = new Vector2(0,0);
		this.LevelNumber = 0;
		this.IsCompleted = false;
		this.Rating = "N/A";
		this.ScorePercent = 0;
		this.LevelScore = 0;
		this.ScoreDate = "";
		this.Deaths = 0;
	}
	
	public Vector2 MapLocation;
	public boolean IsBoss;
	public boolean IsCompleted;
	public int LevelNumber;
	public String Rating;
	public float ScorePercent;
	public float LevelScore;
	public String ScoreDate;
	public int Deaths;
}
