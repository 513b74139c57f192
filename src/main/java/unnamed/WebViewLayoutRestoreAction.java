package unnamed;

import android.widget.RelativeLayout;

import com.elrefen.messenger.ui.activity.WebViewActivity;

import kotlin.jvm.functions.Function0;

/**
 * Puts the web view screen's toolbar over its content again, the reverse of WebViewLayoutAction:
 * the content no longer sits below the toolbar, which the page draws transparent.
 */
public final class WebViewLayoutRestoreAction implements Function0<kotlin.Unit> {
    public final WebViewActivity activity;
    public final RelativeLayout.LayoutParams layoutParams;

    public WebViewLayoutRestoreAction(WebViewActivity webViewActivity, RelativeLayout.LayoutParams layoutParams) {
        this.activity = webViewActivity;
        this.layoutParams = layoutParams;
    }

    @Override // kotlin.jvm.functions.Function0
    public final kotlin.Unit invoke() {
        this.layoutParams.removeRule(RelativeLayout.BELOW);
        this.activity.findViewById(ViewIds.fragment).requestLayout();
        return kotlin.Unit.INSTANCE;
    }
}
