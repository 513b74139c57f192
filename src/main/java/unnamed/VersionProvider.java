/*
 * Shared singleton that returns VersionInfo.current() through an instance method.
 */
package unnamed;

public final class VersionProvider {

  public static final VersionProvider instance = new VersionProvider();

  public int getVersion() {
    return VersionInfo.current();
  }
}
