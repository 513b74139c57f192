/*
 * Holds two float constants, 6 and 1, and an isNearZero test that counts NaN and any magnitude
 * below 0.5 as near zero, so -0.4 passes and 0.5 does not.
 */
package unnamed;

public final class FloatUtils {
   public static final float DEFAULT_WEIGHT;
   public static final float UNIT_WEIGHT;

   static {
      DEFAULT_WEIGHT = 6;
      UNIT_WEIGHT = 1;
   }

   public static final boolean isNearZero(float value) {
      boolean result;
      if (Float.isNaN(value) || Math.abs(value) < 0.5F) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }
}
