/*
 * Runs as a no-argument action that switches the web view activity into a layout with a visible
 * toolbar. It shows the action bar, places the given layout params below the web view toolbar,
 * applies toolbar insets to that toolbar and pads the bottom of the fragment container.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import com.elrefen.messenger.ui.activity.WebViewActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewLayoutAction implements Function0<kotlin.Unit> {
    public final WebViewActivity activity;
    public final RelativeLayout.LayoutParams layoutParams;

    public WebViewLayoutAction(WebViewActivity webViewActivity, RelativeLayout.LayoutParams layoutParams) {
        this.activity = webViewActivity;
        this.layoutParams = layoutParams;
    }

    @Override // kotlin.jvm.functions.Function0
    public final kotlin.Unit invoke() {
        int defaultValue = WebViewActivity.DEFAULT_VALUE;
        this.activity.findViewById(ViewIds.action_bar).setVisibility(View.VISIBLE);
        // Rule 3 is RelativeLayout.BELOW, so the view using these params sits under the web view
        // toolbar.
        this.layoutParams.addRule(3, ViewIds.webview_toolbar);
        View findViewById = this.activity.findViewById(ViewIds.webview_toolbar);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        ViewInsets.applyToolbarInsets(findViewById);
        View findViewById2 = this.activity.findViewById(ViewIds.fragment);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        // Only the bottom edge of the fragment container receives padding, keeping content clear
        // of the lower screen inset.
        ViewInsets.applyPadding(findViewById2, null, java.util.Collections.singleton(EdgeSide.BOTTOM), 2);
        return kotlin.Unit.INSTANCE;
    }
}
