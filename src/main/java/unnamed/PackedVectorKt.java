package unnamed;

public final class PackedVectorKt {
   // The long holds two floats: the high 32 bits and the low 32 bits.
   public static final long subtractClamped(long packed, float amount) {
      // Each half is reduced by the amount and floored at zero, e.g. 5.0 minus 7.0 gives 0.0.
      float x = Math.max(0.0F, Float.intBitsToFloat((int) (packed >> 32)) - amount);
      float y = Math.max(0.0F, Float.intBitsToFloat((int) (packed & 0xffffffffL)) - amount);
      // Repacks x into the high bits and y into the low bits, masking y so its sign does not spill
      // upward.
      return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
   }
}
