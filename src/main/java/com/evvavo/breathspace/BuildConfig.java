package com.evvavo.breathspace;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.thebreathsource.prod";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 76;
  public static final String VERSION_NAME = "0.76";
  public static final String API_URL = "https://media.yogaapp.example";
  public static final String BASE_URL = "https://portal.yogaapp.example/api/";
}
