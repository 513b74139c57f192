package unnamed;

import android.content.Context;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class IntentLauncher {
    public final Provider6<Context> context;
    public final Object variant;

    public IntentLauncher(Provider6<Context> context, int variant) {
        this.context = context;
        this.variant = variant;
    }

    /** The context campaign links are opened from: the hosting activity for a web screen. */
    public Context launchContext;
    public Object intentResolver;
    public Object intentFactory;

    /** As a web screen's client builds it: the resolver and factory it was given, and its activity context. */
    public IntentLauncher(Object intentResolver, Object intentFactory, Context context) {
        this.context = null;
        this.variant = null;
        this.intentResolver = intentResolver;
        this.intentFactory = intentFactory;
        this.launchContext = context;
    }

    /**
     * Follows a campaign (attribution) link outside the web view: a link of the attribution
     * service's hosts is opened with a view intent. The first value tells whether the link was a
     * campaign link, the second whether the web view's own loading is overridden, which it is once
     * the link was opened.
     */
    public kotlin.Pair<Boolean, Boolean> startFollowingCampaign(android.net.Uri uri) {
        String host = uri.getHost();
        boolean campaign = host != null && (host.endsWith("adj.st") || host.endsWith("adjust.com"));
        if (!campaign || launchContext == null) {
            return new kotlin.Pair<>(campaign, false);
        }
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW, uri);
        if (!(launchContext instanceof android.app.Activity)) {
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            launchContext.startActivity(intent);
            return new kotlin.Pair<>(true, true);
        } catch (android.content.ActivityNotFoundException notFound) {
            return new kotlin.Pair<>(true, false);
        }
    }
}
