/*
 * Categories for displayed items, including walls, boxes, wind and the player.
 */
package com.quaroro.mysticmayhemgdxv4.models;

public enum DisplayTypes {
	Wall, BackBox, BackMed, Box, Wind, Face, Player, None
}
