/*
 * Wraps a function and runs it from a Density2 each time getValue is called, with no caching. Two
 * holders are equal, and hash alike, exactly when their wrapped function objects are equal, so
 * identity depends on the function's own equals.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ComputedValueHolder<T> implements ComputedValue<T> {
   public final Function1<ResultTransformer, T> compute;

   public ComputedValueHolder(Function1<? super ResultTransformer, ? extends T> compute) {
      // An unchecked cast narrows the wildcard types to the field's exact type; no type check is
      // done here.
      this.compute = (Function1<ResultTransformer, T>) compute;
   }

   @Override
   public T getValue(Density2 density) {
      return this.compute.invoke(density);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ComputedValueHolder)) {
         return false;
      } else {
         ComputedValueHolder holder = (ComputedValueHolder) other;
         return Intrinsics.areEqual(this.compute, holder.compute);
      }
   }

   @Override
   public int hashCode() {
      return this.compute.hashCode();
   }

   @Override
   public String toString() {
      return "ComputedValueHolder(compute=" + this.compute + ")";
   }
}
