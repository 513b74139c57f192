package unnamed;

/**
 * An untyped provider: get() returns the value, which the caller casts to the type it needs.
 */
public interface Provider7 {
    Object get();
}
