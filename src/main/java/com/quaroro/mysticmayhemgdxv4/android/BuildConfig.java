package com.quaroro.mysticmayhemgdxv4.android;

public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("true");
}
