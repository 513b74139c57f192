/*
 * Turns the server's URL pattern list into web navigation modes and writes them into a WebConfig.
 * withNavigationModes first gathers the candidate top-level URLs: the stored top mode home URLs
 * plus the URL of every web tab. It then calls buildNavigationModes with those URLs and the API's
 * patterns. Each pattern that has a mode becomes one WebNavigationMode paired with its pattern
 * set, with defaults for missing optional fields, and the list is wrapped in a UserAgentBuilder
 * before being copied into the config.
 */
package unnamed;

import com.elrefen.messenger.bottomnavbar.domain.Tab;
import com.elrefen.messenger.config.network.GetNavigationModesResponseDTO;
import com.elrefen.messenger.session.UrlPatternDTO;
import com.elrefen.web.domain.WebNavigationMode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class NavigationModeMapper {
    /**
     * Source of stored home URLs; its get result must be iterable, since withNavigationModes turns
     * it into a set.
     */
    public final SettingsStore topModeHomeUrls;
    public final BottomNavTabsProvider tabsSyncTabs;

    public NavigationModeMapper(SettingsStore settingsStore, BottomNavTabsProvider bottomNavTabsProvider) {
        Intrinsics.checkNotNullParameter(settingsStore, "getTopModeHomeUrls");
        Intrinsics.checkNotNullParameter(bottomNavTabsProvider, "getTabsSyncTabs");
        this.topModeHomeUrls = settingsStore;
        this.tabsSyncTabs = bottomNavTabsProvider;
    }

    /**
     * The output keeps the input order of urlPatterns, minus entries whose mode is null.
     */
    public static UserAgentBuilder buildNavigationModes(List<String> topModeUrls, List<UrlPatternDTO> urlPatterns) {
        ArrayList<GradientStop<WebNavigationMode, Set<String>>> modes = new ArrayList();
        for (UrlPatternDTO urlPatternDTO : urlPatterns) {
            // indexOf returns the first equal element's position, so an element equal to an
            // earlier one is tested using that earlier index.
            int indexOf = urlPatterns.indexOf(urlPatternDTO);
            boolean isTopMode;
            // A pattern is a top mode when one of the URLs matches it before any other pattern.
            topMode:
            {
                if (!topModeUrls.isEmpty()) {
                    for (String url : topModeUrls) {
                        // For this URL, matchIndex becomes the position of the first pattern entry
                        // with a string that matches, or -1 when none does.
                        Iterator<UrlPatternDTO> patternIterator = urlPatterns.iterator();
                        int matchIndex = 0;
                        while (true) {
                            if (!patternIterator.hasNext()) {
                                matchIndex = -1;
                                break;
                            }
                            List<String> patterns = patternIterator.next().getPatterns();
                            noMatch:
                            {
                                // Entries with a null or empty pattern list never match and just
                                // advance the index.
                                if (patterns != null && !patterns.isEmpty()) {
                                    Iterator<String> patternStrings = patterns.iterator();
                                    do {
                                        if (!patternStrings.hasNext()) {
                                            break noMatch;
                                        }
                                    } while (!UrlUtils.matches(url, patternStrings.next()));
                                    // A match leaves the outer loop with matchIndex still at the
                                    // matching entry. Example: with URL list [u], entry 0 not
                                    // matching u and entry 1 matching it, matchIndex ends as 1, so
                                    // only entry 1 is a top mode.
                                    break;
                                }
                            }
                            matchIndex++;
                        }
                        if (matchIndex == indexOf) {
                            isTopMode = true;
                            break topMode;
                        }
                    }
                }
                isTopMode = false;
            }
            String mode = urlPatternDTO.getMode();
            GradientStop entry;
            // Entries without a mode produce no navigation mode and are dropped.
            if (mode != null) {
                Boolean blockUntilLoadedValue = urlPatternDTO.getBlockUntilLoaded();
                boolean blockUntilLoaded = blockUntilLoadedValue != null ? blockUntilLoadedValue.booleanValue() : false;
                Boolean refreshOnCloseValue = urlPatternDTO.getRefreshOnClose();
                boolean refreshOnClose = refreshOnCloseValue != null ? refreshOnCloseValue.booleanValue() : false;
                Boolean topBarValue = urlPatternDTO.getTopBar();
                // Unlike the other flags, a missing topBar defaults to true.
                boolean topBar = topBarValue != null ? topBarValue.booleanValue() : true;
                String topBarLightColor = urlPatternDTO.getTopBarLightColor();
                String topBarDarkColor = urlPatternDTO.getTopBarDarkColor();
                String topBarLightColorVariant = urlPatternDTO.getTopBarLightColorVariant();
                String topBarDarkColorVariant = urlPatternDTO.getTopBarDarkColorVariant();
                Boolean keepTitleValue = urlPatternDTO.getKeepTitle();
                boolean keepTitle = keepTitleValue != null ? keepTitleValue.booleanValue() : false;
                String fixedTitle = urlPatternDTO.getFixedTitle();
                Long concurrentLoadDelayValue = urlPatternDTO.getConcurrentLoadDelay();
                long concurrentLoadDelay = concurrentLoadDelayValue != null ? concurrentLoadDelayValue.longValue() : 0L;
                Long waitForJsEventDelayValue = urlPatternDTO.getWaitForJsEventDelay();
                long waitForJsEventDelay = waitForJsEventDelayValue != null ? waitForJsEventDelayValue.longValue() : 0L;
                String presentationValue = urlPatternDTO.getPresentation();
                if (presentationValue == null) {
                    presentationValue = "modal";
                }
                String presentation = presentationValue;
                Boolean dismissOnBackValue = urlPatternDTO.isDismissOnBack();
                boolean dismissOnBack = dismissOnBackValue != null ? dismissOnBackValue.booleanValue() : false;
                Boolean cleanCookiesValue = urlPatternDTO.getCleanCookiesBeforeLoad();
                boolean cleanCookies = cleanCookiesValue != null ? cleanCookiesValue.booleanValue() : false;
                List<String> inhibitCategories = urlPatternDTO.getInhibitMvnoPushCategories();
                Set<String> inhibitCategorySet;
                if (inhibitCategories != null) {
                    // When inhibit categories are absent they stay null rather than becoming an
                    // empty set, so a null reaches WebNavigationMode.
                    inhibitCategorySet = CollectionsKt.toSet(inhibitCategories);
                } else {
                    inhibitCategorySet = null;
                }
                Boolean supervisedValue = urlPatternDTO.getSupervised();
                boolean supervised = supervisedValue != null ? supervisedValue.booleanValue() : false;
                Boolean autoRefreshValue = urlPatternDTO.getAutoRefresh();
                // Auto refresh is on only for the error mode, where a missing autoRefresh counts
                // as true; any other mode gets false whatever the DTO says.
                entry = new GradientStop(new WebNavigationMode(mode, blockUntilLoaded, isTopMode, refreshOnClose, topBar, topBarLightColor, topBarDarkColor, topBarLightColorVariant, topBarDarkColorVariant, keepTitle, fixedTitle, concurrentLoadDelay, waitForJsEventDelay, presentation, dismissOnBack, cleanCookies, inhibitCategorySet, true, supervised, mode.equals("error") && (autoRefreshValue != null ? autoRefreshValue.booleanValue() : true), urlPatternDTO.getRefreshAction()), CollectionsKt.toSet(urlPatternDTO.getPatterns()));
            } else {
                entry = null;
            }
            if (entry != null) {
                modes.add(entry);
            }
        }
        WebNavigationModeList webNavigationModeList = new WebNavigationModeList();
        webNavigationModeList.addAll(modes);
        return new UserAgentBuilder(webNavigationModeList);
    }

    /**
     * Returns the url of each WebTab in tab order; other tab kinds are skipped.
     */
    public final ArrayList collectWebTabs() {
        ArrayList urls = new ArrayList();
        Iterator it = this.tabsSyncTabs.getTabs().iterator();
        while (it.hasNext()) {
            Tab tab = (Tab) it.next();
            if (tab instanceof Tab.WebTab) {
                urls.add(((Tab.WebTab) tab).url);
            }
        }
        return urls;
    }

    public final WebConfig withNavigationModes(WebConfig webConfig, GetNavigationModesResponseDTO getNavigationModesResponseDTO) {
        Intrinsics.checkNotNullParameter(getNavigationModesResponseDTO, "navigationModesFromApi");
        ArrayList collectWebTabs = collectWebTabs();
        // A mutable set merges both URL sources, so a URL listed in both is passed only once.
        // Order does not change the top mode test, which succeeds if any URL matches.
        Set urls = kotlin.collections.CollectionsKt.toMutableSet((Iterable) this.topModeHomeUrls.get());
        urls.addAll(collectWebTabs);
        // The navigation modes are rebuilt on every call from the API patterns and the merged URL
        // set alone.
        return WebConfig.copy(webConfig, null, null, null, null, null, null, false, null, false, buildNavigationModes(kotlin.collections.CollectionsKt.toList(urls), getNavigationModesResponseDTO.getUrlPatterns()), null, null, false, 30719);
    }
}
