/*
 * Holds a fixed modal drawer dimension; the static initializer reads several Material 3 tokens and
 * BaseDimensions.value, but dimension is always 80 regardless of them.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.material3.tokens.TypographyKeyTokens;

public final class ModalDrawerTokens {

    public static final float dimension;

    static {
        ColorSchemeKeyTokens colorSchemeKeyTokens = ColorSchemeKeyTokens.Background;
        ShapeKeyTokens shapeKeyTokens = ShapeKeyTokens.CornerExtraLarge;
        ColorSchemeKeyTokens containerTokens = ColorSchemeKeyTokens.SurfaceContainer;
        float baseValue = BaseDimensions.value;
        dimension = (float) 80.0;
        TypographyKeyTokens typographyKeyTokens = TypographyKeyTokens.BodyLarge;
    }
}
