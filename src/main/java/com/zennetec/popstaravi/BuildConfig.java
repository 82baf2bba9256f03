package com.zennetec.popstaravi;

public final class BuildConfig {
	public final static boolean DEBUG = false;
}
