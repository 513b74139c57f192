/*
 * Feeds WebView title and load-progress events into an OpenIdConnectActivity. Titles are written
 * into the page state of the activity's view model, and progress changes replace the activity's
 * progressAnimator with a new one that animates toward the reported value.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.elrefen.messenger.global.novum.ui.view.OpenIdConnectActivity;

public final class OpenIdWebChromeClient extends WebChromeClient {
    public final OpenIdConnectActivity activity;

    public OpenIdWebChromeClient(OpenIdConnectActivity openIdConnectActivity) {
        this.activity = openIdConnectActivity;
    }

    @Override
    public final void onReceivedTitle(WebView view, String title) {
        OpenIdConnectActivity openIdConnectActivity = this.activity;
        ContentModel contentModel = openIdConnectActivity.viewModel;
        // While the loading flag is set, incoming titles are dropped unless titleLocked is true.
        if (contentModel.loadingFlag.get() && !contentModel.titleLocked) {
            return;
        }
        PageState pageState = contentModel.pageState;
        // A null title, or one whose lowercase form starts with http, is stored as the empty
        // string.
        if (title == null || title.toLowerCase().startsWith("http")) {
            title = "";
        }
        pageState.getClass();
        pageState.title.set(title);
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        OpenIdConnectActivity openIdConnectActivity = this.activity;
        int i = openIdConnectActivity.viewModel.pageState.progress.get();
        ValueAnimator valueAnimator = openIdConnectActivity.progressAnimator;
        // Cancels the running animation first so two animators never move the progress at the same
        // time.
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        // Animates from the current progress to the new one; if progress did not grow, e.g. 80
        // followed by 10, it restarts from 0.
        if (i >= newProgress) {
            i = 0;
        }
        openIdConnectActivity.progressAnimator = ValueAnimator.ofInt(new int[]{i, newProgress});
        openIdConnectActivity.progressAnimator.setInterpolator(openIdConnectActivity.interpolator);
        openIdConnectActivity.progressAnimator.addUpdateListener(new AnimatedValueUpdater(this));
        openIdConnectActivity.progressAnimator.start();
    }
}
