/*
 * Holds game-wide constants and mutable static values that any class can read or change, with no
 * instance state. The Android launcher changes several of these: it sets IsTablet and ShowFPS at
 * startup, picks a video by Level, and records purchase state in BoughtGame.
 */
package com.quaroro.mysticmayhemgdxv4;

public class Settings {
	public static final String LOG = "Mystic Mayhem";
	public static final int MaxLevels = 30;
	public static final float ButtonSmashTimeLimit = 0.5f;
	public static final float BlockSize = 0.5f;
	public static boolean HasSeenIsland = false;
	public static boolean ShowFPS = true;
	/**
	 * PlayVideo and onCompletion read this: a value of 1 selects the intro clip and a true video
	 * result, and any other value selects the ending clip.
	 */
	public static int Level = 1;
	public static float SoundVolume = 5;
	public static float MusicVolume = 5;
	public static float DeadTimeLimit = 3.5f;
	public static float FrogJumpTime = 5.0f;
	public static float BulletTimeLimit = 0.9f;
	public static float BadGuyShootTimeLimit = 1f;
	public static float ShooterShootTimeLimit = 2.5f;
	public static float ShootTimeLimit = 0.3f;
	public static float HitTimerLimit = 0.25f;
	public static float BadGuyHitTimerLimit = 0.15f;
	public static float DustTimerLimit = 0.1f;
	public static float NextDustTimerLimit = 1f;
	public static float MissionTimerLimit = 0.5f;
	public static boolean IsTablet = false;
	public static boolean ResumeGame = false;
	public static boolean BoughtGame = false;
	public static float FallTimeLimit = 0.5f;
	public static boolean IsOuya = false;
	public static boolean IsDebug = false;	
	public static int QuickTipNum = 0;

}
