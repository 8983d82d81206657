package agi.wwyl.rx;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "agi.wwyl.rx";
  public static final String BUILD_TYPE = "release";
  public static final String BASE_URL = "https://prod.backend.example/";
  public static final String BASE_TEST_URL = "https://test.backend.example/";
  public static final String BASE_DEV_URL = "https://dev.backend.example/";
  public static final String BASE_BETA_URL = "https://staging.backend.example/";
  public static final String BASE_RELEASE_URL = "https://prod.backend.example/";
  public static final String H5_TEST_URL = "http://web-test.beta-web.example:200/h5/";
  public static final String H5_DEV_URL = "https://web.backend.example/h5/";
  public static final String H5_RELEASE_URL = "https://web.backend.example/h5/";
  public static final String H5_BETA_URL = "http://beta-web.example/";
  public static final String BASE_H5_URL = "https://web.backend.example/h5/";
  public static final String PLATFORM = "1";
}
