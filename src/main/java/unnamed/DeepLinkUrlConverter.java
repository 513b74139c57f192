package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns a deep link written with the app's custom scheme into one with the scheme the deep link
 * handler routes; any other link passes through unchanged.
 */
public final class DeepLinkUrlConverter {
    public final ResourceProvider resourceProvider;

    public DeepLinkUrlConverter(ResourceProvider resourceProvider) {
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        this.resourceProvider = resourceProvider;
    }

    public final String convert(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        String customPrefix = resourceProvider.getString(R.string.deep_linking_custom_scheme) + "://";
        if (!url.startsWith(customPrefix)) {
            return url;
        }
        return resourceProvider.getString(R.string.deep_linking_scheme) + "://" + url.substring(customPrefix.length());
    }
}
