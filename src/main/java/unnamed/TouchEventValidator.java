/*
 * Checks that a pointer's raw screen coordinates are finite by inspecting their float bit
 * patterns.
 */
package unnamed;

import android.view.MotionEvent;

public final class TouchEventValidator {

  public static final TouchEventValidator instance = new TouchEventValidator();

  // true only when both raw coordinates are finite
  public final boolean isValidRawCoordinates(MotionEvent motionEvent, int pointerIndex) {
    // getRawX and getRawY with a pointer index need API 29.
    float rawX = motionEvent.getRawX(pointerIndex);

    int xBits = Float.floatToRawIntBits(rawX);
    // Masking off the sign bit and comparing with 0x7f800000 rejects both infinities and every
    // NaN. For example, plus or minus Infinity masks to exactly 0x7f800000, and NaN patterns mask
    // to values above it.
    int xExp = (xBits & 0x7fffffff);
    if (xExp >= 0x7f800000) {
      return false;
    }

    // rawY is read only after rawX has passed.
    float rawY = motionEvent.getRawY(pointerIndex);

    int yBits = Float.floatToRawIntBits(rawY);
    int yExp = (yBits & 0x7fffffff);
    if (yExp >= 0x7f800000) {
      return false;
    }
    return true;
  }
}
