/*
 * Interface whose one method returns the ResultRegistry to use as context.
 */
package unnamed;

public interface ContextProvider {
    ResultRegistry getContext();
}
