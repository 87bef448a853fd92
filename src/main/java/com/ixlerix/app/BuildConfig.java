package com.ixlerix.app;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.ixlerix.app";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "sideload";
    public static final boolean USE_PLAY_BILLING = false;
    public static final int VERSION_CODE = 4;
    public static final String VERSION_NAME = "1.6";
}
