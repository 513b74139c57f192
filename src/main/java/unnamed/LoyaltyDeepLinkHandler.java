/*
 * Routes deep links whose path matches a pattern read from string resources to the explore detail
 * screen for a loyalty item. canHandle checks the path, and getRouter marks the link as needing an
 * authenticated user. Redirects go to the interface's default handling. handleUri turns the last
 * path segment into an intent and launches it through the injected navigation object.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import com.elrefen.commons.log.Logger;
import com.elrefen.explore.detail.ui.view.ExploreDetailActivity;
import kotlin.jvm.internal.Intrinsics;

public final class LoyaltyDeepLinkHandler implements UriHandler {
    public final DetailNavigation detailNavigation;

    /**
     * Built once in the constructor from the loyalty path resource; canHandle matches each
     * incoming string against it.
     */
    public final DeepLinkPath loyaltyPath;

    public LoyaltyDeepLinkHandler(ResourceProvider provider, DetailNavigation detailNavigation) {
        Intrinsics.checkNotNullParameter(provider, "resourceProvider");
        Intrinsics.checkNotNullParameter(detailNavigation, "detailNavigation");
        this.detailNavigation = detailNavigation;
        this.loyaltyPath = new DeepLinkPath(provider.getString(R.string.deep_linking_explore_loyalty_path));
    }

    @Override // unnamed.DeepLinkHandler2
    public final AuthenticationLevel getRouter() {
        return AuthenticationLevel.AUTHENTICATED;
    }

    @Override // unnamed.DeepLinkHandler2
    public final boolean canHandle(String str) {
        return this.loyaltyPath.matches(str);
    }

    @Override // unnamed.DeepLinkHandler2
    public final void handleRedirect(Uri uri, Uri referrer) {
        UriHandler.Defaults.handleRedirect(this, uri, referrer);
    }

    // Opens the explore detail screen for the loyalty item named by the last path segment.
    @Override // unnamed.DeepLinkHandler2
    public final void handleUri(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Logger.verbose("LoyaltyDeepLinkHandler", "open loyalty detail with " + uri);
        String lastPathSegment = uri.getLastPathSegment();
        // A URI with no path segments carries no item id, so it is ignored and nothing is
        // launched.
        if (lastPathSegment == null) {
            return;
        }
        DetailNavigation detailNavigation = this.detailNavigation;
        detailNavigation.getClass();
        ContextHolder7 intentFactory = detailNavigation.intentFactory;
        String categoryName = ((ResourceProvider) detailNavigation.resourceProviderRef.target).getString(R.string.main_navigation_title_offers);
        intentFactory.getClass();
        int marker = ExploreDetailActivity.UNSET_VALUE;
        Context context = intentFactory.context;
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, ExploreDetailActivity.class);
        intent.putExtra("extra_explore_card", (Parcelable) null);
        // For example, a URI ending in /loyalty/42 opens the detail screen with id "42" and type
        // "loyalty". The title is left empty, and the selected category is fixed to "home" with
        // the offers title as its name.
        intent.putExtra("extra_explore_detail_id", lastPathSegment);
        intent.putExtra("extra_explore_detail_type", "loyalty");
        intent.putExtra("extra_explore_detail_title", "");
        intent.putExtra("extra_explore_detail_selected_category_id", "home");
        intent.putExtra("extra_explore_detail_selected_category_name", categoryName);
        // The intent is built with the factory's context but started from the navigation object's
        // launch context.
        detailNavigation.launchContext.startActivity(intent);
    }
}
