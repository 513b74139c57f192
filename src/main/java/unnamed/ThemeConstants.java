/*
 * Defines DEFAULT_MODE as zero; its static block also runs two factory calls once, when the class
 * loads.
 */
package unnamed;

public final class ThemeConstants {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        ColorFactory.fromArgb(4284900966L);
        androidx.compose.foundation.layout.d.a(3, 0.0F);
    }
}
