/*
 * Wraps two floats packed into one long, with the high 32 bits holding x and the low 32 bits
 * holding y; equality and hash use the raw long.
 */
package unnamed;

public final class PackedDpOffset {
  public final long packedValue;

  public PackedDpOffset(long packedValue) {
    this.packedValue = packedValue;
  }

  @Override
  public final boolean equals(Object other) {
    if (other instanceof PackedDpOffset) {
      long otherValue = ((PackedDpOffset) other).packedValue;
      if (this.packedValue == otherValue) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return Long.hashCode(this.packedValue);
  }

  @Override
  public final String toString() {
    long l2 = this.packedValue;
    // One reserved packed value prints as DpOffset.Unspecified instead of coordinates.
    if (l2 != 9205357640488583168L) {
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append("(");
      // Each half is reinterpreted as float bits, not converted numerically.
      stringBuilder.append(DpFormat.format(Float.intBitsToFloat((int) (l2 >> 32))));
      stringBuilder.append(", ");
      stringBuilder.append(DpFormat.format(Float.intBitsToFloat((int) (l2 & 0xffffffffL))));
      stringBuilder.append(")");
      return stringBuilder.toString();
    }
    return "DpOffset.Unspecified";
  }
}
