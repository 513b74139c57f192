package com.callarix.android.mimovistar.es;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
