package com.zenranor.popstar.candy;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
