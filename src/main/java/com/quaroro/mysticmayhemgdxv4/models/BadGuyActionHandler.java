package com.quaroro.mysticmayhemgdxv4.models;

/**
 * Contract for enemy behaviours: a single step that returns a boolean.
 */
public interface BadGuyActionHandler {
    public boolean PerformAction();
}
