package unnamed;

/**
 * An AppFontFamily whose only behavior of its own is the fixed string FontFamily.Default.
 */
public final class DefaultFontFamily extends AppFontFamily {

    @Override
    public final String toString() {
        return "FontFamily.Default";
    }
}
