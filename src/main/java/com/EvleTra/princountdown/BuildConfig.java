package com.EvleTra.princountdown;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
