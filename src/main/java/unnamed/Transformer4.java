/*
 * Generic one-method function from T to U, so a lambda can implement it.
 */
package unnamed;

public interface Transformer4<T, U> {
    U apply(T t);
}
