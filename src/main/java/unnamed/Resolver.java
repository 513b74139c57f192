/*
 * Resolves a value of any type from a factory that creates it.
 */
package unnamed;

public interface Resolver {
   <T> T resolve(Factory<T> factory);

   public interface Factory<T> {
      T create();
   }
}
