/*
 * Holds a kind code and a value whose meaning depends on which constructor is used. createWidget
 * treats the value as widget state. It picks the blue standard layout for a blue background and
 * the standard layout for any other background. toString brackets the value for kind 3.
 */
package unnamed;

import com.elrefen.accountwidget.domain.NativeWidgetBackground;
import kotlin.jvm.internal.Intrinsics;

public final class WidgetFactory {
    public final int kind;
    public final Object value;

    public WidgetFactory(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override // java.lang.Object
    public String toString() {
        switch (this.kind) {
            case 3:
                // Kind 3 casts value to String and wraps it between "<" and '>'; other kinds fall
                // back to Object.toString.
                return ForegroundInfoFallback.appendPair(new StringBuilder("<"), (String) this.value, '>');
            default:
                return super.toString();
        }
    }

    public PackageRemoteViews createWidget() {
        WidgetState widgetState = (WidgetState) this.value;
        NativeWidgetBackground background = widgetState.background;
        NativeWidgetBackground nativeWidgetBackground = NativeWidgetBackground.BLUE;
        if (background == nativeWidgetBackground) {
            return new PackageRemoteViews(widgetState, LayoutResourceIds.lite_account_widget_standard_blue);
        }
        return new PackageRemoteViews(widgetState, LayoutResourceIds.lite_account_widget_standard);
    }

    /**
     * This constructor fixes the kind at 2 and rejects a null tracker.
     */
    public WidgetFactory(AnalyticsTracker3 analyticsTracker3) {
        this.kind = 2;
        Intrinsics.checkNotNullParameter(analyticsTracker3, "analyticsTracker");
        this.value = analyticsTracker3;
    }
}
