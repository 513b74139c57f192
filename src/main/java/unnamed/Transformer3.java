/*
 * Generic one-method conversion from an input of type S to a T.
 */
package unnamed;

public interface Transformer3<S, T> {
   T transform(S input);
}
