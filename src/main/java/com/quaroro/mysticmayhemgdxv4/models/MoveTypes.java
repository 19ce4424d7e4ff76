/*
 * Movement and behaviour kinds an object can take, from none through sliding, rotating, lava,
 * projectile, shooting and platform moves.
 */
package com.quaroro.mysticmayhemgdxv4.models;

public enum MoveTypes {

    None, MoveHorizontal, MoveVertical, MoveAngleLeft, MoveAngleRight,
    Rotate, RotateY, RotateKill, RotateKillMove, RotateKillMoveOrbit, RotateKillMoveOrbitLarge, HotLava,
    /**
     * ObjectData.moveType and GameObject.MoveType hold one of these; GameObject defaults to None.
     */
    JumpingLava, RotatePendKill, MoveableLavaBall, ProjectileSlow, ProjectileFast, ProjectileExplode, ProjectileAngle,
    Fall, Smash, MoveWave, MoveFish, MoveFrog, MoveHorizontalShoot, Heart, Jump, Type1, Type2, Type3, VerticalShoot, LeftShoot, RightShoot, Follower,Wind,UserMovePlatformLeft,UserMovePlatformRight,BackgroundAni,MoveVerticalShoot
}
