package unnamed;

import android.app.Activity;

import com.elrefen.messenger.global.novum.ui.view.OpenIdConnectActivity;

/**
 * Main-thread work of the login web view; kind 0 loads the authorize URL the view model holds.
 */
public final class OpenIdConnectRunnable implements Runnable {
    public final Activity activity;
    public final int kind;

    public OpenIdConnectRunnable(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        OpenIdConnectActivity screen = (OpenIdConnectActivity) activity;
        String url = screen.viewModel.authorizeUrl.get();
        // Nothing is loaded until an authorize URL has been set.
        if (url != null) {
            screen.webView.loadUrl(url);
        }
    }
}
