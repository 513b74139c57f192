/*
 * Compose function object that calls ThemedContent with the brand, dark-theme flag and theme
 * colors captured at construction, together with the composer it receives. It returns Unit.
 */
package unnamed;

import com.lordalin.mistica.compose.theme.brand.Brand;

import kotlin.jvm.functions.Function2;

public final class ThemedContentLambda3 implements Function2 {
    public final Brand brand;
    public final boolean darkTheme;
    public final ThemeColors2 themeColors;

    public ThemedContentLambda3(Brand brand, boolean darkTheme, ThemeColors2 themeColors, int changed) {
        this.brand = brand;
        this.darkTheme = darkTheme;
        this.themeColors = themeColors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerHandle composer = (ComposerHandle) obj;
        ((Integer) obj2).getClass();
        // The incoming integer is only checked for null. The flags passed on come from
        // ComposeBits.changedFlags(385), not from that argument.
        int flags = ComposeBits.changedFlags(385);
        ThemedContentKt.ThemedContent(this.brand, this.darkTheme, this.themeColors, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
