package com.dorbenix.SmartTest;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dorbenix.SmartTest.Single";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "flavor1";
  public static final int VERSION_CODE = 2585;
  public static final String VERSION_NAME = "2.0-single";
}
