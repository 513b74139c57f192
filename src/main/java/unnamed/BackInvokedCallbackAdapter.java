/*
 * Bridges the platform back-invoked callback to a BackPressHandler, forwarding each back event to
 * handleBackPressed.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackInvokedCallbackAdapter implements OnBackInvokedCallback {
    public final BackPressHandler handler;

    public BackInvokedCallbackAdapter(BackPressHandler backPressHandler) {
        this.handler = backPressHandler;
    }

    public final void onBackInvoked() {
        this.handler.handleBackPressed();
    }
}
