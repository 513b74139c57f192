/*
 * The kind chosen at construction decides what get builds. Kinds 0 and 1 wrap a lazy view of
 * source in DisconnectStateHolder or DiskExecutor. Kind 2 wraps source's value in
 * PackageNameProvider, and any other kind returns the LazyProvider's value.
 */
package unnamed;

public final class DependencyProvider3 implements Provider5 {
   public final int kind;
   public final Provider6 source;

   public DependencyProvider3(Provider6 source, int kind) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object get() {
      switch(this.kind) {
         case 0: {
            ValueProvider4 it = ProviderCache.lazy(this.source);
            return new DisconnectStateHolder(it);
         }
         case 1: {
            ValueProvider4 it = ProviderCache.lazy(this.source);
            return new DiskExecutor(it);
         }
         case 2: {
            ResolverSource it = (ResolverSource)this.source.get();
            return new PackageNameProvider(it);
         }
         default:
            return (Result2)((LazyProvider)this.source).get();
      }
   }

   public DependencyProvider3(ProviderModule module, LazyProvider source) {
      // This constructor always sets kind 3, so get takes its default branch, where source is a
      // LazyProvider.
      this.kind = 3;
      this.source = source;
   }
}
