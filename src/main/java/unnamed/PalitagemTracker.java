package unnamed;

/**
 * Tracks Palitagem properties.
 */
public final class PalitagemTracker {
}
