package unnamed;

/**
 * A provider that the generated graph code builds its bindings from.
 */
public interface Provider5<T> extends Provider6<T> {
}
