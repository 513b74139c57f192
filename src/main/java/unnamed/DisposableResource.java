/*
 * Declares a single no-argument dispose operation that returns nothing.
 */
package unnamed;

public interface DisposableResource {
   void dispose();
}
