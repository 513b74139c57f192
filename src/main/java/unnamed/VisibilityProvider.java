/*
 * Descriptor that also reports its visibility as a MatchingStrategy.
 */
package unnamed;

public interface VisibilityProvider extends Descriptor {
    MatchingStrategy getVisibility();
}
