/*
 * Holds one shared spacing value, 16, assigned once when the class loads.
 */
package unnamed;

public final class LayoutDefaults {
    public static final float DEFAULT_SPACING;

    static {
        DimensionCompanion companion = DimensionDefaults.companion;
        DEFAULT_SPACING = 16;
    }
}
