/*
 * Contract for building an InAppMessageComponent from a given LoginContextHolder.
 */
package unnamed;

public interface RequestFactory2 {
   public InAppMessageComponent createRequest(final LoginContextHolder holder);
}
