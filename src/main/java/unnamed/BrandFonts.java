/*
 * Supplies one shared font provider whose family combines three font resources at light, regular
 * and medium weights.
 */
package unnamed;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;

public final class BrandFonts extends BaseFontProvider {
    public static final BrandFonts INSTANCE;

    static {
        // Reading the brand constant makes sure its class is initialized first.
        com.lordalin.mistica.compose.theme.brand.c initialBrand = com.lordalin.mistica.compose.theme.brand.c.a_3;
        com.lordalin.mistica.compose.theme.brand.c brand = com.lordalin.mistica.compose.theme.brand.c.a_3;
        // The singleton is created only after the brand constant has been read in this same
        // initializer.
        INSTANCE = new BrandFonts();
    }

    @Override
    public final FontFamily getFontFamily() {
        // A new family and font list are built on each call rather than cached.
        return new FontListFamily(CustomPropsStore.listOf(new Font[]{Preconditions3.createFont(FontResources.movistar_sans_light, FontWeights.Light), Preconditions3.createFont(FontResources.movistar_sans_regular, FontWeights.Regular), Preconditions3.createFont(FontResources.movistar_sans_medium, FontWeights.MediumAlias)}));
    }
}
