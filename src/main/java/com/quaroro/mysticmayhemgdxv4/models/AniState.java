/*
 * Names the animation and effect states an object can be in; BackgroundTextureTile and
 * BadGuyObject both start in idle.
 */
package com.quaroro.mysticmayhemgdxv4.models;

public enum AniState {
    idle,
    walk,
    fall,
    jump,
    climb,
    dead,
    walkgun,
    jumpgun,
    fallgun,
    climbgun,
    explode,
    star,
    star2,
    star3,
    skyfallgun,
    sleepidle,
    skyfall,
    gunshoot,
    armside,
    idlegun,
    rise,
    hit,
    armfps,
    resurrect,
    recieve,
    climbidlegun,
    climbidle,
    explodegun,
    hitgun,
    fifty,
    hundred,
    twohundred,
    key,
    healthtext
}
