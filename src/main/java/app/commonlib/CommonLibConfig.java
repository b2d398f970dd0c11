package app.commonlib;

/**
 * DEBUG is always false, because it parses a fixed literal.
 */
public final class CommonLibConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.taldabex.commonlib";
  public static final String BUILD_TYPE = "release";
  // Build config fields, in the generated (alphabetical) order; callers read them by these names.
  public static final Boolean showPersonSearch = Boolean.FALSE;
  /**
   * Refers to the same Boolean.FALSE instance as showPersonSearch.
   */
  public static final Boolean showProtocol = showPersonSearch;
  public static final String EMPTY_STRING = "";
  public static final Boolean useHwScan = Boolean.TRUE;
}
