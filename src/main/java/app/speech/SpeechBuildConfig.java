/*
 * Fixed build constants for the speech module: application id, release build type, and debug off.
 */
package app.speech;

public final class SpeechBuildConfig {
  public static final String APPLICATION_ID = "com.example.speech";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
}
