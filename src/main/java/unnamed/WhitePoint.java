/*
 * Holds a white point's xy chromaticity and converts it to XYZ with Y scaled to 1. Equality and
 * hashing go through Float.compare and Float.hashCode on both coordinates.
 */
package unnamed;

/**
 * Chromaticity coordinates of a white point
 */
public final class WhitePoint {

  public final float xChromaticity;
  public final float yChromaticity;

  public WhitePoint(float xChromaticity, float yChromaticity) {
    this.xChromaticity = xChromaticity;
    this.yChromaticity = yChromaticity;
  }

  /**
   * Convert this white point to XYZ space
   */
  public final float[] toXyz() {
    float x = this.xChromaticity;
    float y = this.yChromaticity;
    // For x=0.3127 and y=0.3290, X=0.3127/0.3290≈0.9505 and Z=(1−0.3127−0.3290)/0.3290≈1.0891. A y
    // of zero gives non-finite components.
    return new float[]{x / y, 1.0F, (1.0F - x - y) / y};
  }

  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof WhitePoint)) {
      return false;
    } else {
      WhitePoint other = (WhitePoint)o;
      // Float.compare treats NaN as equal to itself and 0.0 as different from −0.0, matching
      // hashCode.
      if (Float.compare(this.xChromaticity, other.xChromaticity) != 0) {
        return false;
      } else {
        return Float.compare(this.yChromaticity, other.yChromaticity) == 0;
      }
    }
  }

  public final int hashCode() {
    return ((Float.hashCode(this.xChromaticity) * 31) + Float.hashCode(this.yChromaticity));
  }

  public final String toString() {
    return "WhitePoint(x=" + this.xChromaticity + ", y=" + this.yChromaticity + ')';
  }


}
