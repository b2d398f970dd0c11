/*
 * Release build flags: debugging is off, with the base package name and build type.
 */
package app.activity;

public final class BaseBuildConfig {
    public static final boolean DEBUG = false;
    public static final String BASE_PACKAGE = "com.example.base";
    public static final String BUILD_TYPE = "release";
}
