/*
 * Sets timeoutMillis once, when the class loads, to ColorValue.DEFAULT.
 */
package unnamed;

public final class Constants3 {

  public static final long timeoutMillis;

  static {
    int stable = ColorValue.stable;
    timeoutMillis = ColorValue.DEFAULT;
  }
}
