/*
 * Keeps three observable paint slots (primary, secondary, tertiary), each a LongState that starts
 * as a solid brush of ColorValue.DEFAULT under the structural policy. The setters replace one
 * slot's PaintDrawer and reject null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ColorStateHolder {
    public final LongState primary;
    public final LongState secondary;
    public final LongState tertiary;

    public ColorStateHolder() {
        long j = ColorValue.DEFAULT;
        StatePolicies policy = StatePolicies.structural;
        // Each slot gets its own SolidColorBrush instance, although all three start from the same
        // default color value.
        this.primary = new LongState<>(new SolidColorBrush(j), policy);
        this.secondary = new LongState<>(new SolidColorBrush(j), policy);
        this.tertiary = new LongState<>(new SolidColorBrush(j), policy);
    }

    public final void setSecondary(PaintDrawer paintDrawer) {
        Intrinsics.checkNotNullParameter(paintDrawer, "<set-?>");
        this.secondary.setValue(paintDrawer);
    }

    public final void setTertiary(PaintDrawer paintDrawer) {
        Intrinsics.checkNotNullParameter(paintDrawer, "<set-?>");
        this.tertiary.setValue(paintDrawer);
    }

    public final void setPrimary(PaintDrawer paintDrawer) {
        Intrinsics.checkNotNullParameter(paintDrawer, "<set-?>");
        this.primary.setValue(paintDrawer);
    }
}
