package app.commonlib;

/**
 * DEBUG is always false, because it parses a fixed literal.
 */
public final class CommonLibConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.taldabex.commonlib";
  public static final String BUILD_TYPE = "release";
  public static final Boolean FALSE_FLAG = Boolean.FALSE;
  /**
   * Refers to the same Boolean.FALSE instance as FALSE_FLAG.
   */
  public static final Boolean DEFAULT_FLAG = FALSE_FLAG;
  public static final String EMPTY_STRING = "";
  public static final Boolean TRUE_FLAG = Boolean.TRUE;
}
