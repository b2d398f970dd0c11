/*
 * Fixed build constants for the scanning module: application id, release build type, and debug
 * off.
 */
package app.scan;

public final class ScanBuildConfig {
  public static final String APPLICATION_ID = "com.example.scanning";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
}
