package unnamed;

import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;

/**
 * What the attribution deep link screen works with: the navigator that opens the rewritten link,
 * the strings it reads the app's host from and the analytics its campaign parameters go to.
 */
public final class AdjustDeepLinkResolver {
    public final DeepLinkActionFactory navigator;
    public final ResourceProvider stringProvider;
    public final AnalyticsDecorator analytics;

    public AdjustDeepLinkResolver(DeepLinkActionFactory navigator, ResourceProvider stringProvider, AnalyticsDecorator analytics) {
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.navigator = navigator;
        this.stringProvider = stringProvider;
        this.analytics = analytics;
    }

    /**
     * The value of the query parameter name, or else of alternativeName; null when neither is
     * there or the link has no query (an opaque URI).
     */
    public static String readParameter(Uri uri, String name, String alternativeName) {
        if (!uri.isHierarchical()) {
            return null;
        }
        String value = uri.getQueryParameter(name);
        return value != null ? value : uri.getQueryParameter(alternativeName);
    }
}
