/*
 * Composable content that draws a centered chevron icon. The icon is tinted with the stored color,
 * whose alpha comes from the ambient DefaultScaleProvider value. When nothing changed and skipping
 * is allowed, the whole group is skipped.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class IconRowContent implements Function2 {
    public final ColorSpec colorSpec;

    public IconRowContent(ColorSpec colorSpec) {
        this.colorSpec = colorSpec;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = ((Number) obj2).intValue();
        // When the flags mark the call unchanged and the composer can skip, nothing is drawn and
        // the group is skipped.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            ScaledPainter painter = PainterResources.painterResource(composer, DrawableIds.icn_chevron);
            Modifier modifier = androidx.compose.foundation.layout.b.a.b(Modifier.Companion, AlignmentPresets.defaults.center);
            long tint = ColorValue.withAlpha(this.colorSpec.color, ((Number) composer.consume(DefaultScaleProvider.defaultScale)).floatValue());
            BackgroundLayoutKt.drawBackgroundLayout(painter, modifier, null, null, 0.0F, new TintSpec(tint, 5), composer, 48, 56);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
