/*
 * Wraps a JsonDefaultsInitializer in a LazyValue, created once when the class initializes.
 */
package unnamed;

public final class JsonDefaults {
   public static final LazyValue DEFAULT;

   static {
      JsonDefaultsInitializer initializer = new JsonDefaultsInitializer();
      DEFAULT = new LazyValue<>(initializer);
   }

}
