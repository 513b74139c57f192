/*
 * Maps a ResultWrapper to its value; any other input fails the cast.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ObjectExtractor implements Function1 {
  @Override
  public final Object invoke(final Object o) {
    final ResultWrapper obj = (ResultWrapper) o;
    Intrinsics.f(obj, "obj");
    return obj.getValue();
  }
}
