package com.prisadex.hlddz.baidu;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
