/*
 * Provider that forwards to a source provider and casts the result by id: 0 expects a
 * PrimaryValue, and any other id a SecondaryValue.
 */
package unnamed;

public final class ProviderCaster implements Provider5 {
   public final int $id;
   public final Provider5 source;

   public ProviderCaster(Object owner, Provider5 source, int id) {
      this.$id = id;
      this.source = source;
   }

   @Override
   public final Object get() {
      switch (this.$id) {
         case 0:
            return (PrimaryValue)((PrimaryProvider)this.source).get();
         default:
            return (SecondaryValue)((SecondaryProvider)this.source).get();
      }
   }
}
