/*
 * Opens a URL string through whichever app handles a VIEW intent, using the given view only for
 * its context, and does nothing when no app can handle it.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

public final class BrowserUrlOpener implements UrlOpener {
    @Override
    public final void openUrl(View view, String str) {
        Uri parse = Uri.parse(str);
        // URLs without a scheme are opened as https.
        Uri build = TextUtils.isEmpty(parse.getScheme()) ? parse.buildUpon().scheme("https").build() : parse;
        Context context = view.getContext();
        Intent intent = new Intent("android.intent.action.VIEW", build);
        // Tags the intent with this app's package name under the browser application-id extra, so
        // a browser can tell which app sent the link.
        intent.putExtra("com.android.browser.application_id", context.getPackageName());
        // ActivityNotFoundException is caught and dropped, so a device with no matching app gives
        // no error to the caller.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
        }
    }
}
