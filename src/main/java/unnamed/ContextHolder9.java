/*
 * Holds a Context. The null check runs only when i is 1; any other value stores the context as
 * given.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder9 {
  public final Context context;

  public ContextHolder9(Context context, int i) {
    if (i != 1) {
      this.context = context;
      return;
    }
    NullChecks.checkParameterNotNull(context, "context");
    this.context = context;
  }
}
