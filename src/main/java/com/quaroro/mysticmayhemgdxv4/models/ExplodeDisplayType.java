package com.quaroro.mysticmayhemgdxv4.models;

/**
 * Selects which sprites Explode.Init creates for one explosion.
 */
public enum ExplodeDisplayType {
    TextOnly,                   //ONLY DISPLAY THE TEXT
    ExplodeOnly,                //ONLY DISPLAY THE NORMAL STAR EXPLODE
    ExplodeAndText,             //SHOW THE EXPLODE PLUS THE TEXT
    DeathExplodeOnly,           //ONLY SHOW THE MIXED STAR EXPLODE
}
