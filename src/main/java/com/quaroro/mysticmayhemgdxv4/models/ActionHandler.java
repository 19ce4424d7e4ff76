/*
 * Abstract per-tile behaviour; ActionTile.update calls PerformAction and ignores the boolean it
 * returns.
 */
package com.quaroro.mysticmayhemgdxv4.models;

public abstract class ActionHandler {
    public abstract boolean PerformAction();
}
