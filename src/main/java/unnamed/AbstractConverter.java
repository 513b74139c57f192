/*
 * Abstract base for a Transformer3 over S and T that adds no members.
 */
package unnamed;

public abstract class AbstractConverter<S, T> implements Transformer3<S, T> {
}
