/*
 * Build constants: debugging off, release build type, version code 1 and version name 1.0, plus
 * the application id.
 */
package app.resource.config;

public final class ResourceConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.taldabex.base.resource";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
