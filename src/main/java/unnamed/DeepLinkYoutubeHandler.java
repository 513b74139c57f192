/*
 * Handles YouTube deep links: canHandle tests a path against a pattern read from a string
 * resource, and handleUri takes the link's last path segment as the video id and starts the player
 * activity using the resolver's context and intent factory. Redirects go to the UriHandler
 * defaults, and the handler reports the AUTHENTICATED level.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;

public final class DeepLinkYoutubeHandler implements UriHandler {
    public final YoutubePlayerUrlResolver youtubeVideoNavigation;
    public final SerializableRegex youtubePathMatcher;

    public DeepLinkYoutubeHandler(ResourceProvider resourceProvider, YoutubePlayerUrlResolver youtubeVideoNavigation) {
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        Intrinsics.checkNotNullParameter(youtubeVideoNavigation, "youtubeVideoNavigation");
        this.youtubeVideoNavigation = youtubeVideoNavigation;
        // The pattern is read once here, so the resource value in effect when the handler is built
        // is the one used for every later canHandle call.
        this.youtubePathMatcher = new SerializableRegex(resourceProvider.getString(ResStrings.deep_linking_youtube_path));
    }

    @Override
    public final void handleRedirect(Uri uri, Uri redirectUri) {
        UriHandler.Defaults.handleRedirect(this, uri, redirectUri);
    }

    @Override
    public final boolean canHandle(String path) {
        return youtubePathMatcher.matches2(path);
    }

    @Override
    public final void handleUri(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        String lastPathSegment = uri.getLastPathSegment();
        // A URI with no path segments yields null, so it falls back to invalid_id; a path of
        // /videos/abc123 gives abc123.
        if (lastPathSegment == null) {
            lastPathSegment = "invalid_id";
        }
        YoutubePlayerUrlResolver youtubePlayerUrlResolver = this.youtubeVideoNavigation;
        youtubePlayerUrlResolver.getClass();
        Context context = (Context) youtubePlayerUrlResolver.context;
        GetYoutubePlayerIntent intentFactory = (GetYoutubePlayerIntent) youtubePlayerUrlResolver.intentFactory;
        context.startActivity(intentFactory.createIntent(lastPathSegment));
    }

    @Override
    public final AuthenticationLevel getRouter() {
        return AuthenticationLevel.AUTHENTICATED;
    }
}
