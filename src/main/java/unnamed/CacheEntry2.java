/*
 * Mutable holder for two strings and a cache-control value that starts as a default built with
 * zero.
 */
package unnamed;

public final class CacheEntry2 {
  public String first;
  public String second;
  public ResponseCacheControl responseCacheControl;

  public CacheEntry2() {
    responseCacheControl = new ResponseCacheControl.Default(0);
  }
}
