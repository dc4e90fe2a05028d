package com.tt.learnhaus;

public final class BuildConfig {
  public static final String VERSION_NAME = "1.0.6";
  public static final int VERSION_CODE = 6;
  public static final java.lang.String APPLICATION_ID = "com.tt.learnhaus.elps";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "ELPSProduction";
  public static final String SCHOOL_ID = "2";
  public static final String BASE_URL = "https://dev.eduportal.example/admin/web/v1";
  public static final int DASHBOARD_TYPE = 1;
  public static final boolean DISABLE_MULTI_DASHBOARD = true;
  public static final boolean DEBUG = false;
}
