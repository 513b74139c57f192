/*
 * Rounds a float up to an int, for example 2.1 becomes 3.
 */
package unnamed;

public final class FloatRounding {
   public static final int ceilToInt(float value) {
      return Math.round((float)Math.ceil((double)value));
   }
}
