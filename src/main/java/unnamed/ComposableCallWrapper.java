/*
 * Captures every argument of WebLoadingOverlayScreenKt.LoadingAnimation so the composable can be
 * called again later. On each call, invoke receives the Composer as its first argument and an
 * Integer as its second.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableCallWrapper implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final int flags;
    public final boolean flag2;
    public final long padding;
    public final int index;
    public final boolean flag3;
    public final Function0 onClick;
    public final int changed;
    public final int changed2;

    public ComposableCallWrapper(Modifier modifier, boolean z, int i, boolean z2, long j, int i2, boolean z3, Function0 function0, int i3, int i4) {
        this.modifier = modifier;
        this.enabled = z;
        this.flags = i;
        this.flag2 = z2;
        this.padding = j;
        this.index = i2;
        this.flag3 = z3;
        this.onClick = function0;
        this.changed = i3;
        this.changed2 = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Integer) obj2).intValue();
        // The low bit of changed is set before ComposeBits.interleaveBits reworks it, while
        // changed2 is passed through as stored; every other argument is the value captured at
        // construction.
        WebLoadingOverlayScreenKt.LoadingAnimation(this.modifier, this.enabled, flags, flag2, padding, index, flag3, onClick, (Composer) obj, ComposeBits.interleaveBits(changed | 1), changed2);
        return Unit.INSTANCE;
    }
}
