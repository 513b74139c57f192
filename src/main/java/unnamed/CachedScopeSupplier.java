/*
 * Supplies a scope resolver by wrapping the compute function in a lazy value made by the storage
 * manager and returning that value's result whenever getResolver is called.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CachedScopeSupplier extends ScopeBase {
   public final LazyValue<ScopeResolver> cachedValue;

   public CachedScopeSupplier(AppContext storageManager, Function0<? extends ScopeResolver> compute) {
      super();
      Intrinsics.checkNotNullParameter(storageManager, "storageManager");
      this.cachedValue = storageManager.createLazyValue(new FunctionAdapter(compute, 2));
   }

   @Override
   public final ScopeResolver getResolver() {
      // When compute actually runs depends on the storage manager's lazy value, not on this class.
      return this.cachedValue.invoke();
   }
}
