/*
 * Release flags for the HTTP module: debugging is off, with its package name and build type.
 */
package app.config;

public final class AppBuildConfig {
    public static final boolean DEBUG = false;
    public static final String HTTP_PACKAGE = "com.example.base.http";
    public static final String BUILD_TYPE = "release";
}
