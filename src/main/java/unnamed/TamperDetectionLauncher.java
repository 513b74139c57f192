/*
 * Opens a URL by starting the intent that TamperDetectionIntents builds from the activity, a fixed
 * flags value and the URL.
 */
package unnamed;

import android.app.Activity;

import com.elrefen.core.security.ui.TamperDetectionActivity;

public final class TamperDetectionLauncher implements UrlLauncher {
    @Override
    public final void openUrl(Activity activity, String url) {
        activity.startActivity(TamperDetectionActivity.TamperDetectionIntents.INSTANCE.createIntent(activity, 335577088, url));
    }
}
