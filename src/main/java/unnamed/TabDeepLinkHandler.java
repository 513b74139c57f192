/*
 * Routes an incoming uri to a bottom-nav tab by matching the uri path against each tab's deeplink
 * regexes, then starts MainActivity with the start-tab action. When a tab matches, the intent also
 * carries the tab id and a url for it. That url is the tab's configured web url, with the incoming
 * query parameters appended when there are any, or else the full incoming uri. canHandle answers
 * the same matching question for a raw string but reads tabs from a different source. getWebTabUrl
 * yields a url only for tabs that the session repository reports as web tabs.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.bottomnavbar.domain.Deeplink;
import com.elrefen.messenger.bottomnavbar.domain.Tab;
import com.elrefen.messenger.bottomnavbar.domain.TabId;
import com.elrefen.messenger.bottomnavbar.domain.WebTabsHolder;
import com.elrefen.messenger.ui.activity.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class TabDeepLinkHandler implements UriHandler {

    public final Context context;
    public final EventBus2 uriParser;
    /**
     * The bar's live tab list; canHandle reads it, while handleUri reads navBarSyncTabs.
     */
    public final BottomNavBarHolder tabDeepLinks;
    public final BottomNavTabsProvider navBarSyncTabs;
    public final UserSessionRepository isWebTab;
    public final WebTabsHolder tabUrl;

    /**
     * Each dependency is null-checked before being stored, so a missing one fails at construction
     * rather than later during handleUri.
     */
    public TabDeepLinkHandler(final Context context, final EventBus2 uriParser, final BottomNavBarHolder getTabDeepLinks, final BottomNavTabsProvider getNavBarSyncTabs, final UserSessionRepository isWebTab, final WebTabsHolder getTabUrl) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uriParser, "uriParser");
        Intrinsics.checkNotNullParameter(getTabDeepLinks, "getTabDeepLinks");
        Intrinsics.checkNotNullParameter(getNavBarSyncTabs, "getNavBarSyncTabs");
        Intrinsics.checkNotNullParameter(isWebTab, "isWebTab");
        Intrinsics.checkNotNullParameter(getTabUrl, "getTabUrl");
        this.context = context;
        this.uriParser = uriParser;
        this.tabDeepLinks = getTabDeepLinks;
        this.navBarSyncTabs = getNavBarSyncTabs;
        this.isWebTab = isWebTab;
        this.tabUrl = getTabUrl;
    }

    @Override
    public final void handleUri(final Uri uri) {
        Tab tab2 = null;
        boolean b = false;
        Intrinsics.checkNotNullParameter(uri, "uri");
        // Tabs are scanned in provider order and the scan stops at the first match, so when
        // several tabs' patterns match, the earliest tab wins.
        final Iterator<Tab> iterator = this.navBarSyncTabs.getTabs().iterator();
        // first tab owning a deeplink pattern that matches the uri path
    Label_0091_Outer:
        while (iterator.hasNext()) {
            final Tab candidate = iterator.next();
            final List<Deeplink> deeplinks = candidate.deepLinks;
            if (!deeplinks.isEmpty()) {
                final Iterator<Deeplink> iterator2 = deeplinks.iterator();
                while (iterator2.hasNext()) {
                    final Deeplink deeplink = iterator2.next();
                    final String path = uri.getPath();
                    boolean matches;
                    if (path != null) {
                        Intrinsics.checkNotNullParameter(deeplink.regex, "pattern");
                        // The pattern is compiled on every check, and an invalid regex throws
                        // PatternSyntaxException out of handleUri.
                        final Pattern compile = Pattern.compile(deeplink.regex);
                        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
                        matches = compile.matcher(path).matches();
                    }
                    else {
                        // A uri with no path, such as an opaque one, can never select a tab.
                        matches = false;
                    }
                    if (matches) {
                        tab2 = candidate;
                        break Label_0091_Outer;
                    }
                }
            }
        }
        if (tab2 != null) {
            b = true;
        }
        if (b) {
            Logger.log("TabDeepLinkHandler", "Found the tab with [tabId=" + TabId.formatId(tab2.getId()) + "] that handles this [uri=" + uri + "].");
        }
        else {
            if (b) {
                throw new UnexpectedStateException();
            }
            Logger.log("TabDeepLinkHandler", "Not found a Tab that handles this [uri=" + uri + "].");
        }
        // The activity is started even when no tab matched; that intent then carries only the
        // action and flags, with no tab extras.
        final Intent intent = new Intent(this.context, MainActivity.class);
        // The flags must stay consistent with how MainActivity handles re-delivery of
        // ACTION_START_TAB.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setAction("com.elrefen.messenger.ACTION_START_TAB");
        if (tab2 != null) {
            String webTabUrl = null;
            final EventBus2 uriParser = this.uriParser;
            uriParser.getClass();
            final Map<String, String> queryParams = EventBus2.getQueryParams(uri);
            // With no query parameters, the tab's web url is used as is. A non-web tab, or a web
            // tab with no stored url, falls back to the full incoming uri.
            if (queryParams.isEmpty()) {
                webTabUrl = this.getWebTabUrl(tab2);
                if (webTabUrl == null) {
                    final String string = uri.toString();
                    Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                    webTabUrl = string;
                }
            }
            else if (queryParams.isEmpty()) {
                throw new UnexpectedStateException();
            }
            else {
                // With query parameters, they are added to the web tab url. The fallback uses the
                // incoming uri string, which already contains its query, so nothing is appended
                // there.
                final String webTabUrl2 = this.getWebTabUrl(tab2);
                if (webTabUrl2 != null) {
                    webTabUrl = EventBus2.appendParams(webTabUrl2, queryParams);
                }
                else {
                    final String uriString = uri.toString();
                    Intrinsics.checkNotNull(uriString);
                    webTabUrl = uriString;
                }
            }
            Logger.log("TabDeepLinkHandler", StringConcat2.concat("The final url for the tab [tabId=", TabId.formatId(tab2.getId()), "] is [", webTabUrl, "].").toString());
            // The tab id and the chosen url travel as the two extras next to the start-tab action.
            intent.putExtra("extra_tab_id", tab2.getId());
            intent.putExtra("extra_tab_url", webTabUrl);
        }
        this.context.startActivity(intent);
    }

    @Override
    public final AuthenticationLevel getRouter() {
        // Makes this handler available whether the session is authenticated or anonymous.
        return AuthenticationLevel.AUTHENTICATED_OR_ANONYMOUS;
    }

    @Override
    public final boolean canHandle(String s) {
        // This checks against the bar's current tab value, while handleUri reads tabs from
        // the provider; the two lists can differ.
        final Iterable value = (Iterable) this.tabDeepLinks.bottomNavBar.tabs.getValue();
        // Deeplinks are flattened in tab order, then deeplink order. With no tabs or no deeplinks,
        // the list is empty and the result is false.
        final ArrayList<Deeplink> obj = new ArrayList<Deeplink>();
        for (final Tab tab : (Iterable<Tab>) value) {
            CollectionUtils.addAll(obj, tab.deepLinks);
        }
        if (!obj.isEmpty()) {
            final Iterator<Deeplink> iterator2 = obj.iterator();
            while (iterator2.hasNext()) {
                final Deeplink deeplink = iterator2.next();
                Intrinsics.checkNotNullParameter(deeplink.regex, "pattern");
                final Pattern compile = Pattern.compile(deeplink.regex);
                Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
                if (compile.matcher(s).matches()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void handleRedirect(final Uri uri, final Uri uri2) {
        // Redirects get the interface's default handling, with this handler passed in.
        UriHandler.Defaults.handleRedirect(this, uri, uri2);
    }

    /**
     * Returns null whenever the tab is not a web tab, or no held web tab has its id; handleUri
     * then falls back to the incoming uri.
     */
    public final String getWebTabUrl(final Tab tab) {
        final String id = tab.getId();
        final UserSessionRepository isWebTab = this.isWebTab;
        isWebTab.getClass();
        Intrinsics.checkNotNullParameter(id, "tabId");
        // Web-ness is decided by looking the id up in the repository, not by the runtime type of
        // the Tab passed in.
        final boolean b = isWebTab.tabRepository.findTab(id) instanceof Tab.WebTab;
        if (b) {
            final String id2 = tab.getId();
            final WebTabsHolder tabUrl = this.tabUrl;
            tabUrl.getClass();
            Intrinsics.checkNotNullParameter(id2, "tabId");
            // Linear search that casts each held element to WebTab and stops at the first one with
            // an equal id.
            final Iterator iterator = tabUrl.getWebTabs.getWebTabs().iterator();
            Object o2;
            do {
                if (!iterator.hasNext()) {
                    o2 = null;
                    break;
                }
                o2 = iterator.next();
            } while (!Intrinsics.areEqual(((Tab.WebTab) o2).getId(), id2));
            final Tab.WebTab webTab = (Tab.WebTab) o2;
            if (webTab != null) {
                return webTab.url;
            }
            return null;
        }
        if (b) {
            throw new UnexpectedStateException();
        }
        return null;
    }
}
