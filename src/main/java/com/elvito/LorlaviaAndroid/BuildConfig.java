package com.elvito.LorlaviaAndroid;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
