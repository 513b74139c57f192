/*
 * Precomputes packed padding values for 16 and 20 through PackedValues.packInt at class load;
 * NO_SIZE is a plain zero.
 */
package unnamed;

public final class SizeConstants {
   public static final long PADDING_16;
   public static final long PADDING_20;
   public static final int NO_SIZE = 0;
   static {
      PADDING_16 = PackedValues.packInt(16);
      PADDING_20 = PackedValues.packInt(20);
      PackedValues.packInt(12);
      PackedValues.packInt(14);
      PackedValues.packInt(16);
      PackedValues.packInt(18);
      PackedValues.packInt(20);
      PackedValues.packInt(24);
      PackedValues.packInt(28);
      PackedValues.packInt(32);
      PackedValues.packInt(40);
      PackedValues.packInt(48);
   }
}
