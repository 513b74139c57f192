/*
 * Handles a back press for a WebViewActivity. If the activity has a web navigation fragment, that
 * fragment is told to handle a window close first. The press is then passed on to the activity's
 * back dispatcher with the given callback turned off for the duration.
 */
package unnamed;

import com.elrefen.messenger.ui.activity.WebViewActivity;
import com.elrefen.messenger.ui.fragment.WebNavigationFragment;

import kotlin.jvm.functions.Function1;

public final class BackPressCallback implements Function1 {
    public final WebViewActivity activity;

    public BackPressCallback(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        OnBackCallback callback = (OnBackCallback) value;
        int defaultValue = WebViewActivity.DEFAULT_VALUE;
        RuntimeChecks.checkNotNullParameter(callback, "$this$addCallback");

        WebViewActivity activity = this.activity;
        WebNavigationFragment fragment = activity.getWebNavigationFragment();
        if (fragment != null) {
            fragment.handleWindowClose();
        }
        // Disabled while dispatching so that this callback does not handle its own back press
        callback.setEnabled(false);
        activity.getBackPressedDispatcher().dispatchBack();
        // Re-enabling only after the dispatch returns keeps this callback registered and active,
        // so the next back press reaches it again.
        callback.setEnabled(true);
        return kotlin.Unit.INSTANCE;
    }
}
