package com.example.a14409.countdownday;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.a14409.countdownday";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "xiaomiNamedef";
  public static final int VERSION_CODE = 80;
  public static final String VERSION_NAME = "3.24.1";
  public static final String FLAVOR_channel = "xiaomi";
  public static final String FLAVOR_name = "Namedef";
  public static final boolean LOG_DEBUG = false;
}
