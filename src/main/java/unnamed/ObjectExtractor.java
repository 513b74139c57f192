/*
 * Unwraps a ResultWrapper by returning its getValue(); a non-wrapper argument fails the cast and a
 * null one fails the null check.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ObjectExtractor implements Function1 {
  @Override
  public final Object invoke(final Object o) {
    final ResultWrapper obj = (ResultWrapper) o;
    Intrinsics.checkNotNullParameter(obj, "obj");
    return obj.getValue();
  }
}
