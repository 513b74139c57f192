/*
 * Provider that builds a new AuthenticatedConfigTagsProvider on each get call.
 */
package unnamed;

public final class AuthenticatedConfigTagsFactory implements Provider5 {
   @Override
   public final Object get() {
      return new AuthenticatedConfigTagsProvider();
   }
}
