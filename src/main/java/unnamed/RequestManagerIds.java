/*
 * Holds a single public, non-final static int id named coil3_request_manager.
 */
package unnamed;

public final class RequestManagerIds {
  public static int coil3_request_manager = 2131362056;
}
