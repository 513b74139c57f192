/*
 * Holds a Context: variant 1 stores it unchecked, while any other variant first throws on a null
 * context.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class ContextHolder16 {
   public final Context context;

   public ContextHolder16(Context context, int variant) {
      switch(variant) {
      case 1:
         this.context = context;
         break;
      default:
         Intrinsics.checkNotNullParameter(context, "context");
         this.context = context;
      }

   }
}
