/*
 * Lists every kind of level object. Tile constructors copy texData.type into Type, and
 * PlatformTile switches on the spike and ladder kinds to size its collision box.
 */
package com.quaroro.mysticmayhemgdxv4.models;

public enum ObjectTypes {
    TexturePlatform,
    Crate, Door, BadGuyWalk, MovePlatformY, Rotate, Other, GoodGuy,
    Invisible, PowerUp, Banshee, PlatformSpikesRight, StaticShooter, UserMovePlatformLeft, UserMovePlatformRight, PlatformSpikesLeft,
    MovePlatformX, PlatformSpikes, SideSpikes, Boss, RotateKill,
    Jump, Smash, Ladder, Lava, RotatePendKill, RotateYPoints, RotateYKey, MoveableLavaBall,
    InvisibleLava, Projectile, Trigger, BadGuyHover, TextEffect, Background, CheckPoint, Wind, SkyDome, FloorDome, Coin, BadGuyShoot, BackgroundAni, Fall, LadderTop, LadderBottom, TexturePlatformSide, JumpTop
}
