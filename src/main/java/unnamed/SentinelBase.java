/*
 * Abstract base exposing one shared anonymous instance as a static sentinel.
 */
package unnamed;

public abstract class SentinelBase {
  public static final SentinelBase sentinel = new SentinelBase() {};
}
