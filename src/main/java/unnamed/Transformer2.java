/*
 * Single-method function contract that maps an input of type T to a result of type R.
 */
package unnamed;

public interface Transformer2<T, R> {
    R apply(T input);
}
