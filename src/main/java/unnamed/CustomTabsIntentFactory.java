package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;

import java.util.List;

/**
 * Builds the intent that opens a URL in a browser's custom tab, coloured like the app. Custom tabs
 * need a browser that offers the custom tabs service; without one there is no intent.
 */
public final class CustomTabsIntentFactory {
    static final String ACTION_CUSTOM_TABS_CONNECTION = "android.support.customtabs.action.CustomTabsService";
    static final String EXTRA_SESSION = "android.support.customtabs.extra.SESSION";
    static final String EXTRA_TOOLBAR_COLOR = "android.support.customtabs.extra.TOOLBAR_COLOR";

    public final Context context;

    public CustomTabsIntentFactory(Context context) {
        this.context = context;
    }

    /**
     * Null when no installed browser supports custom tabs.
     */
    public static Intent createIntent(CustomTabsIntentFactory factory, String url, int toolbarColor) {
        PackageManager packageManager = factory.context.getPackageManager();
        List<ResolveInfo> services = packageManager.queryIntentServices(new Intent(ACTION_CUSTOM_TABS_CONNECTION), 0);
        if (services == null || services.isEmpty() || services.get(0).serviceInfo == null) {
            return null;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.setPackage(services.get(0).serviceInfo.packageName);
        // A custom tab is asked for by the session extra, present even without a session.
        Bundle extras = new Bundle();
        extras.putBinder(EXTRA_SESSION, null);
        intent.putExtras(extras);
        intent.putExtra(EXTRA_TOOLBAR_COLOR, toolbarColor);
        return intent;
    }
}
