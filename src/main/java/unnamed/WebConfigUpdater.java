/*
 * Recomputes which web navigation modes count as home top modes, then saves the result. It loads
 * the stored WebConfig and gets home URLs from the mapper. In a first pass, an entry is marked top
 * when, for some home URL, it is the first entry in list order with a matching URL. A second pass
 * marks an entry top whenever any entry with the same name is top, so same-named entries agree.
 * Neither pass clears an existing top flag. Old and new top mode names are logged before the
 * config is saved with the rebuilt mode list.
 */
package unnamed;

import com.elrefen.commons.log.Logger;
import com.elrefen.web.domain.WebNavigationMode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class WebConfigUpdater {
    public final ValueProvider4<NavigationModeMapper> updater;
    public final SessionInfoStore webConfigRepository;

    public WebConfigUpdater(ValueProvider4<NavigationModeMapper> updater, SessionInfoStore webConfigRepository) {
        Intrinsics.checkNotNullParameter(updater, "updater");
        Intrinsics.checkNotNullParameter(webConfigRepository, "webConfigRepository");
        this.updater = updater;
        this.webConfigRepository = webConfigRepository;
    }

    public final void updateTopModes() {
        Logger.verbose("UpdateHomeUrlTopMode", "Updating top navigation modes");
        NavigationModeMapper navigationModeMapper = this.updater.get();
        SessionInfoStore webConfigRepository = this.webConfigRepository;
        WebConfig webConfig = webConfigRepository.load();
        UserAgentBuilder oldModesWrapper = webConfig.webNavigationModes;
        // If the URL set is empty, the first pass leaves every entry's top flag as it was stored.
        Set<String> homeUrls = (Set<String>) navigationModeMapper.topModeHomeUrls.get();
        ArrayList oldModes = oldModesWrapper.copy();
        ArrayList oldTopModes = new ArrayList<>();
        for (Object entry : oldModes) {
            if (((WebNavigationMode) ((ModeEntry) entry).mode).isHomeTopMode()) {
                oldTopModes.add(entry);
            }
        }
        // collectionSizeOrDefault only presizes the list, using the collection's size or 10 for
        // other iterables.
        ArrayList oldTopModeNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(oldTopModes, 10));
        for (Object entry : oldTopModes) {
            oldTopModeNames.add(((WebNavigationMode) ((ModeEntry) entry).mode).getName());
        }
        Logger.verbose("WebConfigUpdater", "Old TOP modes: " + oldTopModeNames);
        ArrayList updatedModes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(oldModes, 10));
        int index = 0;
        // index records each entry's position so it can be compared with the position of a home
        // URL's first match.
        for (Object next : oldModes) {
            int nextIndex = index + 1;
            // index can only turn negative through int overflow, and in that case
            // throwIndexOverflow throws.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ModeEntry modeEntry = (ModeEntry) next;
            WebNavigationMode mode = (WebNavigationMode) modeEntry.mode;
            Set urls = (Set) modeEntry.urls;
            Iterable<String> homeUrlIterable = homeUrls;
            // true when some home URL is first matched by the URLs of this entry
            boolean ownsHomeUrl = false;
            if (!(homeUrlIterable instanceof Collection) || !((Collection) homeUrlIterable).isEmpty()) {
                for (String homeUrl : homeUrlIterable) {
                    // For every home URL, the whole list is rescanned for the first entry with any
                    // matching URL, and matchIndex becomes -1 when there is none.
                    Iterator entries = oldModes.iterator();
                    int matchIndex = 0;
                    findMatch:
                    while (true) {
                        if (!entries.hasNext()) {
                            matchIndex = -1;
                            break;
                        }
                        Iterable entryUrls = (Iterable) (Set) ((ModeEntry) entries.next()).urls;
                        if (!(entryUrls instanceof Collection) || !((Collection) entryUrls).isEmpty()) {
                            for (Object url : entryUrls) {
                                if (UrlUtils.matches(homeUrl, (String) url)) {
                                    // Leaving findMatch here keeps matchIndex at the position of
                                    // the entry just tested.
                                    break findMatch;
                                }
                            }
                        }
                        matchIndex++;
                    }
                    // Only the first matching entry claims a home URL. For example, if entries 0
                    // and 2 both match, entry 2 gets nothing from that URL.
                    if (matchIndex == index) {
                        ownsHomeUrl = true;
                        break;
                    }
                }
            }
            // Without ownership the override is null and the entry keeps its stored top flag, so
            // this pass can set the flag to true but never to false.
            Boolean topModeOverride = ownsHomeUrl ? Boolean.TRUE : null;
            // Every field is copied unchanged except the home top mode flag.
            WebNavigationMode updatedMode = mode.copy(mode.getName(), mode.isBlockingPageLoading(), topModeOverride != null ? topModeOverride.booleanValue() : mode.isHomeTopMode(), mode.getRefreshOnClose(), mode.isTopBar(), mode.getTopBarLightColor(), mode.getTopBarDarkColor(), mode.getTopBarLightColorVariant(), mode.getTopBarDarkColorVariant(), mode.getKeepTitle(), mode.getFixedTitle(), mode.getConcurrentLoadDelay(), mode.getWaitForJsEventDelay(), mode.getPresentation(), mode.getDismissOnBack(), mode.getCleanCookiesBeforeLoad(), mode.getInhibitMvnoPushCategories(), mode.isDefaultMode(), mode.getSupervised(), mode.getAutoRefreshOnError(), mode.getRefreshAction());
            updatedModes.add(new ModeEntry(updatedMode, urls));
            index = nextIndex;
        }
        // The LinkedHashSet drops entries that are equal to an earlier one and keeps first-seen
        // order.
        LinkedHashSet modeSet = new LinkedHashSet();
        modeSet.addAll(updatedModes);
        LinkedHashSet resolvedModes = new LinkedHashSet();
        Iterator iterator = modeSet.iterator();
        Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
        while (iterator.hasNext()) {
            ModeEntry modeEntry = (ModeEntry) iterator.next();
            WebNavigationMode mode = (WebNavigationMode) modeEntry.mode;
            Set urls = (Set) modeEntry.urls;
            boolean isTopMode = false;
            // An entry becomes top if any entry with its mode name, including itself, is top. For
            // example, if only the second of two entries named X owns a home URL, both end up top.
            if (!modeSet.isEmpty()) {
                Iterator others = modeSet.iterator();
                while (others.hasNext()) {
                    WebNavigationMode other = (WebNavigationMode) ((ModeEntry) others.next()).mode;
                    if (other.isHomeTopMode() && Intrinsics.areEqual(other.getName(), mode.getName())) {
                        isTopMode = true;
                        break;
                    }
                }
            }
            WebNavigationMode updatedMode = mode.copy(mode.getName(), mode.isBlockingPageLoading(), isTopMode, mode.getRefreshOnClose(), mode.isTopBar(), mode.getTopBarLightColor(), mode.getTopBarDarkColor(), mode.getTopBarLightColorVariant(), mode.getTopBarDarkColorVariant(), mode.getKeepTitle(), mode.getFixedTitle(), mode.getConcurrentLoadDelay(), mode.getWaitForJsEventDelay(), mode.getPresentation(), mode.getDismissOnBack(), mode.getCleanCookiesBeforeLoad(), mode.getInhibitMvnoPushCategories(), mode.isDefaultMode(), mode.getSupervised(), mode.getAutoRefreshOnError(), mode.getRefreshAction());
            resolvedModes.add(new ModeEntry<>(updatedMode, urls));
        }
        // The resolved entries are wrapped in the list type that WebConfig stores.
        WebNavigationModeList resolvedList = new WebNavigationModeList();
        resolvedList.addAll(resolvedModes);
        UserAgentBuilder newModesWrapper = new UserAgentBuilder(resolvedList);
        ArrayList newModes = newModesWrapper.copy();
        ArrayList newTopModes = new ArrayList<>();
        for (Object entry : newModes) {
            if (((WebNavigationMode) ((ModeEntry) entry).mode).isHomeTopMode()) {
                newTopModes.add(entry);
            }
        }
        ArrayList newTopModeNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(newTopModes, 10));
        for (Object entry : newTopModes) {
            newTopModeNames.add(((WebNavigationMode) ((ModeEntry) entry).mode).getName());
        }
        Logger.verbose("WebConfigUpdater", "New TOP modes: " + newTopModeNames);
        // The saved config is a copy of the loaded one, built with newModesWrapper as its
        // navigation modes.
        webConfigRepository.save(WebConfig.copy(webConfig, null, null, null, null, null, null, false, null, false, newModesWrapper, null, null, false, 30719));
    }
}
