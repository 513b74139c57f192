/*
 * Declares a single operation that opens a URL from a given activity.
 */
package unnamed;

import android.app.Activity;

public interface UrlLauncher {
    void openUrl(Activity activity, String url);
}
