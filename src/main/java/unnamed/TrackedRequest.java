package unnamed;

/**
 * An image load request that a RequestTracker keeps; clear stops it and frees what it holds.
 */
public interface TrackedRequest {
    void clear();
}
