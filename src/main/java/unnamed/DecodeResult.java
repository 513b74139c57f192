/*
 * Pairs a decoded Image with a flag for whether it was sampled; equality, hashing and text all use
 * just these two fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DecodeResult {
   public final Image image;
   public final boolean isSampled;

   public DecodeResult(Image image, boolean isSampled) {
      this.image = image;
      this.isSampled = isSampled;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DecodeResult)) {
         return false;
      } else {
         DecodeResult result = (DecodeResult)other;
         if (!Intrinsics.areEqual(this.image, result.image)) {
            return false;
         } else {
            return this.isSampled == result.isSampled;
         }
      }
   }

   public int hashCode() {
      // Uses Boolean.hashCode (1231 for true, 1237 for false), so an image hash of 10 with
      // isSampled true gives 10 * 31 + 1231 = 1541.
      return (this.image.hashCode() * 31 + Boolean.hashCode(this.isSampled));
   }

   public String toString() {
      return StringBuilderHelper.appendAndBuild(new StringBuilder("DecodeResult(image=").append(this.image).append(", isSampled="), this.isSampled, ')');
   }
}
