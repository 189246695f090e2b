package com.jaldara.gamehelper.memorymanager;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
