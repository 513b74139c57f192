package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * What a URL is checked against to tell whether it belongs to the web app: the web app hosts and
 * the account domain tweak.
 */
public final class IsWebappUrl {
    public final WebappConfig webappHosts;
    public final TweakRepository tweaks;

    public IsWebappUrl(WebappConfig webappHosts, TweakRepository tweaks) {
        Intrinsics.checkNotNullParameter(webappHosts, "webappHosts");
        Intrinsics.checkNotNullParameter(tweaks, "tweaks");
        this.webappHosts = webappHosts;
        this.tweaks = tweaks;
    }
}
