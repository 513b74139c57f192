/*
 * Converts sizes by a fixed font scale: map divides by the scale and unmap multiplies by it, so
 * the two undo each other. With fontScale 2, map(32) is 16 and unmap(16) is 32. A scale of 0 makes
 * map return infinity, or NaN for an input of 0, and throws nothing.
 */
package unnamed;

public final class LinearFontScaleConverter implements FloatMapper {
  public final float fontScale;

  public LinearFontScaleConverter(float fontScale) {
      this.fontScale = fontScale;
  }

  @Override public final float map(float sp) {
      return sp / fontScale;
  }

  @Override public final float unmap(float px) {
      return px * fontScale;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
        return true;
    }

    if (!(other instanceof LinearFontScaleConverter)) {
        return false;
    }

    LinearFontScaleConverter otherConverter = (LinearFontScaleConverter) other;

    // Float.compare counts NaN as equal to itself and tells 0.0 from -0.0. This matches
    // Float.hashCode, so equal converters always hash alike.
    return Float.compare(fontScale, otherConverter.fontScale) == 0;
  }

    @Override
    public final int hashCode() {
        return Float.hashCode(fontScale);
    }

    @Override
    public final String toString() {
        return "LinearFontScaleConverter(fontScale=" + fontScale + ')';
    }
}
