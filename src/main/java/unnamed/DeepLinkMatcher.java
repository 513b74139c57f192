package unnamed;

import android.net.Uri;

/**
 * Tells whether a notification link can be opened as a deep link: it must parse to a URI with a
 * scheme and something after it.
 */
public final class DeepLinkMatcher {
    private DeepLinkMatcher() {
    }

    public static boolean isDeepLink(String link) {
        Uri uri = Uri.parse(link.trim());
        String scheme = uri.getScheme();
        String rest = uri.getSchemeSpecificPart();
        return scheme != null && !scheme.isEmpty() && rest != null && !rest.isEmpty();
    }
}
