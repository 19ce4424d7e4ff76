/*
 * Three group kinds: normal, moving and power-up.
 */
package com.quaroro.mysticmayhemgdxv4.models;

public enum GroupTypes {
    Normal, Moving, PowerUps
}
