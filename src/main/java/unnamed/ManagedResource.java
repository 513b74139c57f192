package unnamed;

/**
 * A resource kept in a ResourceRegistry; releaseAll releases each one.
 */
public interface ManagedResource {
    void release();
}
