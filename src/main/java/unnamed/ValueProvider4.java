/*
 * Generic supplier contract with a single no-argument get that returns a T.
 */
package unnamed;

public interface ValueProvider4<T> {
    T get();
}
