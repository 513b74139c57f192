/*
 * Builds an Intent that brings MainActivity forward with a start-tab action, carrying the tab id
 * and the URL to open as extras.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.elrefen.messenger.ui.activity.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TabIntentFactory implements TabIntentCreator {

    public final Context context;

    @Override
    public final Intent createStartTabIntent(String tabId, String url) {
        // Only url is required to be non-null; a null tabId is put into the extras as is.
        Intrinsics.checkNotNullParameter(url, "url");
        Intent intent = new Intent(this.context, (Class<?>) MainActivity.class);
        // If MainActivity is already in the task, the activities above it are finished and the
        // existing instance receives this intent instead of a new one being created.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setAction("com.elrefen.messenger.ACTION_START_TAB");
        intent.putExtra("extra_tab_id", tabId);
        intent.putExtra("extra_tab_url", url);
        return intent;
    }

    public TabIntentFactory(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
