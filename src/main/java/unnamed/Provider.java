/*
 * Provides a priority computed from an IntCombiner; getFallbackValue returns null unless
 * overridden.
 */
package unnamed;

public interface Provider {

    default Object getFallbackValue() {
        return null;
    }

    int getPriority(IntCombiner combiner);
}
