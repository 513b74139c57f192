package unnamed;

/**
 * A provider that the generated graph code builds its bindings from.
 */
public interface Provider3<T> extends Provider6<T> {
}
