/*
 * Reports whether a type is a SpecialKotlinType once it has been unwrapped. A null receiver fails
 * the parameter check before unwrapping.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ContentUtilsKt {
   public static final boolean isSpecialContent(AbstractKotlinType type) {
      Intrinsics.checkNotNullParameter(type, "<this>");
      boolean special;
      if (type.getUnwrapped() instanceof SpecialKotlinType) {
         special = true;
      } else {
         special = false;
      }

      return special;
   }
}
