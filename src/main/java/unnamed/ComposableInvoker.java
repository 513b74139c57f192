/*
 * Re-invokes BadgeKt.Badge with the stored modifier, color value and text when called with a
 * composer and an Integer, and returns Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ComposableInvoker implements Function2 {
    public final int changedFlags;
    public final String text;
    public final int flags;
    public final Modifier modifier;
    public final long colorValue;

    public ComposableInvoker(Modifier modifier, long j, String str, int i, int i2) {
        this.modifier = modifier;
        this.colorValue = j;
        this.text = str;
        this.changedFlags = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer, since it is unboxed here. Its value is
        // not used; the stored changedFlags, with the low bit forced on by | 1, go through
        // ComposeBits.updateChangedFlags instead.
        ComposerContext composer = (ComposerContext) obj;
        ((Integer) obj2).intValue();
        BadgeKt.Badge(this.modifier, this.colorValue, this.text, composer, ComposeBits.updateChangedFlags(this.changedFlags | 1), this.flags);
        return kotlin.Unit.INSTANCE;
    }
}
