/*
 * Stores a context; only flag 1 checks it for null first, and other values store it unchecked.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class ContextHolder9 {
  public final Context context;

  public ContextHolder9(Context context, int i) {
    if (i != 1) {
      this.context = context;
      return;
    }
    Intrinsics.checkNotNullParameter(context, "context");
    this.context = context;
  }
}
