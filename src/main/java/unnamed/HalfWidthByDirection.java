/*
 * Two-argument function, exposed as INSTANCE, that maps a width and a layout direction to an
 * integer offset.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function2;

public final class HalfWidthByDirection extends Lambda implements Function2 {
    public static final HalfWidthByDirection INSTANCE = new HalfWidthByDirection(2);

    @Override
    public final Object invoke(Object width, Object layoutDirection) {
        // Width 101 gives round(0 * 50.5) = 0 for left-to-right and round(2 * 50.5) = 101 for any
        // other direction.
        int intValue = ((Number) width).intValue();
        // A start bias of -1 flips to +1 outside left-to-right layouts.
        return Math.round((1 + ((LayoutDirection) layoutDirection != LayoutDirection.Ltr ? -1.0F * -1 : -1.0F)) * (intValue / 2.0F));
    }

    public HalfWidthByDirection(int arity) {
        super(arity);
    }
}
