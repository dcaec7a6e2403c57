package com.zenrolia.iplt20;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
