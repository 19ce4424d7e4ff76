/*
 * Holds one private 2D position and no behaviour.
 */
package com.quaroro.mysticmayhemgdxv4.models;

import com.badlogic.gdx.math.Vector2;

public class LevelHighlighter {

    private final Vector2 position = new Vector2();

}
