package unnamed;

/**
 * Maps one value to another.
 */
public interface Transformer {
    Object apply(Object input);
}
