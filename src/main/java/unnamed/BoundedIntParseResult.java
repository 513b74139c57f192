package unnamed;

public final class BoundedIntParseResult {
   public final long value;
   /**
    * Index just past the last digit consumed.
    */
   public final int endIndex;

   public BoundedIntParseResult(long value, int endIndex) {
      this.value = value;
      this.endIndex = endIndex;
   }

   // Parses the leading decimal digits of s in [startIndex, endIndex); null when there are none or the value exceeds Integer.MAX_VALUE.
   public static BoundedIntParseResult parseBoundedInt(int startIndex, int endIndex, String s) {
      if (startIndex < endIndex) {
         long result = 0L;
         int i;
         for (i = startIndex; i < endIndex; i++) {
            int ch = s.charAt(i);
            if (ch < 48 || ch > 57) {
               break;
            }
            ch -= 48;
            result = result * 10L + ch;
            // Checked after each digit, so the long never overflows: at most 2147483647 * 10 + 9
            // before the check.
            if (result > 2147483647L) {
               return null;
            }
         }
         // A non-digit at startIndex means no digits. For example "12a" from 0 gives value 12,
         // endIndex 2.
         if (i == startIndex) {
            return null;
         }
         return new BoundedIntParseResult(result, i);
      }
      return null;
   }
}
