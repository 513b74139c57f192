/*
 * Keeps the collaborators and window state of a web navigation screen and answers questions about
 * URLs and modes. Modes come from resolving URLs through the injected resolver and are compared by
 * name only. getCurrentMode uses the first top-mode home URL, and isCurrentUrl compares against
 * the configured reload URL. findFirstMatchingUrl and isCurrentModeUrl compare against the
 * navigation stack. That stack must be assigned before any stack-based call, since getStack throws
 * while it is unset.
 */
package unnamed;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.elrefen.web.WebNavigationStack;
import com.elrefen.web.domain.WebNavigationMode;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class WebNavigator2 {
    public final Fragment fragment;
    public final ModeForUrlResolver navigationModeForUrl;
    public final WebConfigurationProvider webConfiguration;
    public final SectionStateProvider sectionState;
    public final DeepLinkValidator secureUriValidator;
    public final AppLogger logger;
    public final DebugFlagProvider debugEnabled;
    public final StringMapper reloadUrl;
    public final TopModeHomeUrlsProvider topModeHomeUrls;
    public final WebViewBridgeSecurity useJavascriptBridge;
    public final AccountProvider darkModeEnabled;
    public final ColorHexParser colorHexParser;
    public final CompositeProvider validVariant;
    public final OpenNonHomeModesProvider openNonHomeTopModes;
    /**
     * Null until assigned; the methods here read it only through getStack, which throws while it
     * is null.
     */
    public WebNavigationStack navigationStack;
    public String presentationStyle = "modal";
    public boolean isReady;
    public boolean isFinished;
    public boolean isVisible;
    public boolean isLoading;
    public boolean isError;
    public String currentUrl;
    public long lastLoadTime;
    public Set<String> allowedHosts;
    /** When set, a "stay" navigation opens a new window instead. */
    public boolean forceNewWindow;
    /** Whether a pop-up has already replaced its top mode once. */
    public boolean topModeReplaced;
    /** What the last applied transition asks of the window: clear history, full screen, close button. */
    public boolean clearHistory;
    public boolean fullScreen;
    public boolean showCloseButton;
    /** The activities opened for top modes, by mode name. */
    public final TopModeRegistry topModeRegistry = new TopModeRegistry();

    public WebNavigator2(Fragment fragment, ModeForUrlResolver getWebNavigationModeForUrl, WebConfigurationProvider getWebConfiguration, SectionStateProvider currentSectionState, DeepLinkValidator secureUriValidator, AppLogger logger, DebugFlagProvider isDebugEnabled, StringMapper getReloadUrl, TopModeHomeUrlsProvider getTopModeHomeUrls, WebViewBridgeSecurity shouldUseJavascriptBridge, AccountProvider isDarkModeEnabled, ColorHexParser parseToColorHex, CompositeProvider isValidVariant, OpenNonHomeModesProvider currentlyOpenNonHomeTopModes) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(getWebNavigationModeForUrl, "getWebNavigationModeForUrl");
        Intrinsics.checkNotNullParameter(getWebConfiguration, "getWebConfiguration");
        Intrinsics.checkNotNullParameter(currentSectionState, "currentSectionState");
        Intrinsics.checkNotNullParameter(secureUriValidator, "secureUriValidator");
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(isDebugEnabled, "isDebugEnabled");
        Intrinsics.checkNotNullParameter(getReloadUrl, "getReloadUrl");
        Intrinsics.checkNotNullParameter(getTopModeHomeUrls, "getTopModeHomeUrls");
        Intrinsics.checkNotNullParameter(shouldUseJavascriptBridge, "shouldUseJavascriptBridge");
        Intrinsics.checkNotNullParameter(isDarkModeEnabled, "isDarkModeEnabled");
        Intrinsics.checkNotNullParameter(parseToColorHex, "parseToColorHex");
        Intrinsics.checkNotNullParameter(isValidVariant, "isValidVariant");
        Intrinsics.checkNotNullParameter(currentlyOpenNonHomeTopModes, "currentlyOpenNonHomeTopModes");
        this.fragment = fragment;
        this.navigationModeForUrl = getWebNavigationModeForUrl;
        this.webConfiguration = getWebConfiguration;
        this.sectionState = currentSectionState;
        this.secureUriValidator = secureUriValidator;
        this.logger = logger;
        this.debugEnabled = isDebugEnabled;
        this.reloadUrl = getReloadUrl;
        this.topModeHomeUrls = getTopModeHomeUrls;
        this.useJavascriptBridge = shouldUseJavascriptBridge;
        this.darkModeEnabled = isDarkModeEnabled;
        this.colorHexParser = parseToColorHex;
        this.validVariant = isValidVariant;
        this.openNonHomeTopModes = currentlyOpenNonHomeTopModes;
    }

    /**
     * Only the first home URL counts: an empty list gives Optional.EMPTY, otherwise the result
     * wraps the mode resolved for that URL. The URLs are first collected into a list with toList.
     */
    public final Optional<WebNavigationMode> getCurrentMode() {
        List urls = kotlin.collections.CollectionsKt.toList((Iterable) this.topModeHomeUrls.getTopModeHomeUrls());
        // getClass() only checks that sectionState is non-null; its state is not otherwise read.
        this.sectionState.getClass();
        Optional first = Optional.ofNullable(kotlin.collections.CollectionsKt.getOrNull(urls, 0));
        Optional result;
        if (!first.isPresent()) {
            result = Optional.EMPTY;
        } else {
            String url = (String) first.value;
            Intrinsics.checkNotNull(url);
            result = Optional.of(this.navigationModeForUrl.resolve(url));
        }

        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }

    /**
     * Returns the first URL whose resolved mode has the same name as the stack's bottom mode, else
     * the first URL, else null for an empty list. Example: for [a, b] where only b resolves to the
     * bottom mode's name, b is returned; if neither does, a is returned.
     */
    public final String findFirstMatchingUrl(List<String> urls) {
        Iterator<String> iterator = urls.iterator();
        String candidate;
        Object bottomMode;
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }

            candidate = iterator.next();
            // Index 0 is read as the bottom mode, which needs the stack to be set and to hold at
            // least one mode.
            bottomMode = this.getStack().getModes().get(0);
            Intrinsics.checkNotNullExpressionValue(bottomMode, "get(...)");
        } while (!Intrinsics.areEqual(((WebNavigationMode) bottomMode).getName(), this.navigationModeForUrl.resolve(candidate).getName()));

        String url = candidate;
        // candidate is null only when the loop ran out without a match.
        if (url == null) {
            if (!urls.isEmpty()) {
                url = urls.get(0);
            } else {
                url = null;
            }
        }

        return url;
    }

    /** The navigation this navigator is running now. */
    public final NavigationSession currentSession() {
        // Each call builds a new NavigationSession around this navigator rather than returning a
        // stored one.
        return new NavigationSession(this);
    }

    public final WebNavigationStack getStack() {
        WebNavigationStack stack = this.navigationStack;
        // This call always throws, so the following throw is never reached.
        if (stack == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stack");
            throw null;
        }
        return stack;
    }

    public final boolean isCurrentUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        String homeUrl = this.webConfiguration.get().reloadUrl;
        if (homeUrl != null) {
            Uri parsedUri = Uri.parse(url);
            Uri currentUri = Uri.parse(homeUrl);
            if (Intrinsics.areEqual(parsedUri.getScheme(), currentUri.getScheme()) && Intrinsics.areEqual(parsedUri.getHost(), currentUri.getHost())) {
                // Compare the paths without leading and trailing slashes
                String parsedPath = parsedUri.getPath();
                // At most one leading and one trailing slash are removed: "/news/" becomes "news",
                // so it equals "news/". A null path stays null and equals only another null path.
                if (parsedPath != null) {
                    String strip;
                    if (kotlin.text.StringsKt.startsWith(parsedPath, "/", false)) {
                        strip = StringsKt.removePrefix(parsedPath, "/");
                    } else {
                        strip = parsedPath;
                    }

                    // The trailing check looks at the untrimmed path but removes the slash from
                    // the stripped one; for "/" this gives the empty string.
                    if (kotlin.text.StringsKt.endsWith(parsedPath, "/", false)) {
                        parsedPath = StringsKt.removeSuffix(strip, "/");
                    } else {
                        parsedPath = strip;
                    }
                }

                String homePath = currentUri.getPath();
                // The home path is trimmed the same way as the URL's path, so both sides compare
                // alike.
                if (homePath != null) {
                    String strip;
                    if (kotlin.text.StringsKt.startsWith(homePath, "/", false)) {
                        strip = StringsKt.removePrefix(homePath, "/");
                    } else {
                        strip = homePath;
                    }

                    if (kotlin.text.StringsKt.endsWith(homePath, "/", false)) {
                        homePath = StringsKt.removeSuffix(strip, "/");
                    } else {
                        homePath = strip;
                    }
                }

                if (Intrinsics.areEqual(parsedPath, homePath)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Compares mode names, so two distinct mode objects with the same name count as a match. Like
     * the other stack reads, it needs the stack to be set.
     */
    public final boolean isCurrentModeUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        return Intrinsics.areEqual(this.getStack().getTopMode().getName(), this.navigationModeForUrl.resolve(url).getName());
    }
}
