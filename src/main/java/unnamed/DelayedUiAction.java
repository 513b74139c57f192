/*
 * Runnable that performs one of two deferred UI steps chosen by mode, with target cast to whatever
 * that mode needs. Mode 0 loads the activity's authorizeUrl into its WebView.
 */
package unnamed;

import android.view.View;
import com.elrefen.messenger.global.novum.ui.view.OpenIdConnectActivity;
import com.elrefen.messenger.videoplayer.ui.YoutubePlayerActivity;

public final class DelayedUiAction implements Runnable {
    public final int mode;
    public final Object target;

    public DelayedUiAction(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Object target = this.target;
        // The cast throws ClassCastException if target does not match the mode, because the
        // constructor checks neither value.
        switch (mode) {
            case 0:
                {
                    OpenIdConnectActivity openIdConnectActivity = (OpenIdConnectActivity) target;
                    openIdConnectActivity.webView.loadUrl(openIdConnectActivity.authorizeUrl);
                    return;
                }
            // Any other mode expects a PlayerViewHolder and hides its progress view.
            default:
                {
                    PlayerViewHolder playerViewHolder = (PlayerViewHolder) target;
                    int defaultValue = YoutubePlayerActivity.DEFAULT_VALUE;
                    playerViewHolder.progressView.setVisibility(View.GONE);
                    return;
                }
        }
    }
}
