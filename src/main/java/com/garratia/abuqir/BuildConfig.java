package com.garratia.abuqir;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.garratia.abuqir";
    public static final String BASE_URL = System.getProperty("abuqir.base.url", "http://127.0.0.1:8723/api/v1/");
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String DEVICE_TOKEN = "DEVICE_TOKEN_PLACEHOLDER";
    public static final int VERSION_CODE = 11;
    public static final String VERSION_NAME = "1.0.3";
}
