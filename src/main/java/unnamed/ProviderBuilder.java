/*
 * Builds an ActivityModule from the parent component plus a CoroutineIntrinsics and a HostCache,
 * both created anew on each build call.
 */
package unnamed;

public final class ProviderBuilder implements ComponentFactory2.Builder {
   public final AppComponent3 parent;

   public ProviderBuilder(AppComponent3 parent) {
      this.parent = parent;
   }

   @Override
   public final ActivityModule build() {
      CoroutineIntrinsics coroutineIntrinsics = new CoroutineIntrinsics();
      HostCache hostCache = new HostCache();

      return new ActivityModule(parent, coroutineIntrinsics, hostCache);
   }
}
