package unnamed;

/**
 * Supplies minimum width and height; compactness is false unless an implementation overrides it.
 */
public interface DimensionProvider {

    float getMinHeight();

    float getMinWidth();

    default boolean isCompact() {
        return false;
    }
}
