/*
 * Build constants for a release build with debugging off, plus its application id.
 */
package app.common;

public final class CommonConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.taldabex.common";
  public static final String BUILD_TYPE = "release";
}
