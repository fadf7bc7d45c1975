package com.cysanix.launcher.Hello_Bunny;

public final class BuildConfig {
    public final static boolean DEBUG = Boolean.parseBoolean(null);
}
