/*
 * Keeps the bottom navigation bar's tab lists and selection as observable state holders, and
 * derives one combined navigation state from them. The constructor starts tabs and extra tabs as
 * empty lists and the selected tab and section as null. It then combines tabs, the selected
 * section and the selected tab id through SectionNavigationStateFunction, so a change to any of
 * the three recomputes the selection. updateTopModeTabs is the write path: it swaps the top-mode
 * home URLs, runs the web config update, then publishes the new tabs and extra tabs, but does
 * nothing when the LOAD_DEPRECATED_TABS tweak is on.
 */
package com.elrefen.messenger.bottomnavbar.domain;

import com.elrefen.messenger.bottomnavbar.data.BottomNavBarRepository;
import com.elrefen.storage.tweaks.domain.TweakId;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.CombinedFlow;
import unnamed.FeatureToggle;
import unnamed.HomeUrlsHolder;
import kotlin.jvm.internal.Intrinsics;
import unnamed.NoOpConstructors;
import unnamed.ListenerRegistry7;
import unnamed.StateHolder;
import unnamed.TopModeHomeUrlsHolder;
import kotlin.Unit;
import unnamed.ViewLifecycleUtils;
import unnamed.WebConfigUpdater;
import kotlinx.coroutines.flow.Flow;
import unnamed.TweakRepository;

public final class BottomNavBarBL {
    /**
     * Holds the selected TabId or null, and is the third input that sectionNavigationState passes
     * to SectionNavigationStateFunction.
     */
    public final StateHolder selectedTabIdState;
    public final CombinedFlow sectionNavigationState;
    /**
     * Holds the latest SectionChangedEvent or null, and is read as the event input when picking
     * the selected tab.
     */
    public final StateHolder selectedSectionState;

    /**
     * Refers to the same holder as tabsState, so writes through tabsState are what tabs emits and
     * what sectionNavigationState combines.
     */
    public final StateHolder tabs;
    public final StateHolder tabsState;
    public final StateHolder extraTabs;
    public final StateHolder extraTabsState;

    public final BottomNavBarRepository repository;
    public final HomeUrlsHolder addTopModeHomeUrls;
    public final TopModeHomeUrlsHolder clearTopModeHomeUrls;
    public final TweakRepository tweakRepository;
    public final NoOpConstructors getDefaultColorVariant;
    public final WebConfigUpdater updateHomeUrlsTopMode;
    public final FeatureToggle hasLoggedAccountOrAnonymousAccessActivated;

    public BottomNavBarBL(BottomNavBarRepository repository, HomeUrlsHolder addTopModeHomeUrls, 
                         TopModeHomeUrlsHolder clearTopModeHomeUrls, TweakRepository tweakRepository,
                         NoOpConstructors getDefaultColorVariant, WebConfigUpdater updateHomeUrlsTopMode,
                         FeatureToggle hasLoggedAccountOrAnonymousAccessActivated) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(addTopModeHomeUrls, "addTopModeHomeUrls");
        Intrinsics.checkNotNullParameter(clearTopModeHomeUrls, "clearTopModeHomeUrls");
        Intrinsics.checkNotNullParameter(tweakRepository, "tweakRepository");
        Intrinsics.checkNotNullParameter(getDefaultColorVariant, "getDefaultColorVariant");
        Intrinsics.checkNotNullParameter(updateHomeUrlsTopMode, "updateHomeUrlsTopMode");
        Intrinsics.checkNotNullParameter(hasLoggedAccountOrAnonymousAccessActivated, "hasLoggedAccountOrAnonymousAccessActivated");
        this.repository = repository;
        this.addTopModeHomeUrls = addTopModeHomeUrls;
        this.clearTopModeHomeUrls = clearTopModeHomeUrls;
        this.tweakRepository = tweakRepository;
        this.getDefaultColorVariant = getDefaultColorVariant;
        this.updateHomeUrlsTopMode = updateHomeUrlsTopMode;
        this.hasLoggedAccountOrAnonymousAccessActivated = hasLoggedAccountOrAnonymousAccessActivated;
        
        List defaultEmpty = CollectionsKt.emptyList();
        // Tabs and extra tabs start as an empty list, so collectors see an empty list rather
        // than null before the first update.
        this.tabsState = ViewLifecycleUtils.createState(defaultEmpty);
        this.tabs = tabsState;
        
        this.extraTabsState = ViewLifecycleUtils.createState(defaultEmpty);
        this.extraTabs = extraTabsState;
        
        this.selectedTabIdState = ViewLifecycleUtils.createState(null);
        this.selectedSectionState = ViewLifecycleUtils.createState(null);
        
        // An arity of 4 covers the three combined values plus the continuation that invoke
        // receives.
        SectionNavigationStateFunction stateFunction = new SectionNavigationStateFunction(4, null);
        // The order of this array matters, because SectionNavigationStateFunction casts its
        // arguments in this order as tab list, section event and tab id.
        this.sectionNavigationState = new CombinedFlow(new Flow[]{tabs, selectedSectionState, selectedTabIdState}, stateFunction);
    }

    /**
     * Keeps only web tabs and takes their url in input order, dropping every other tab kind. For
     * example, [WebTab(url a), native tab, WebTab(url b)] gives [a, b], and an empty or all-native
     * list gives an empty list.
     */
    public static ArrayList toUrls(ArrayList tabs) {
        ArrayList urls = new ArrayList();
        for (Object tab : tabs) {
            if (tab instanceof Tab.WebTab) {
                Tab.WebTab webTab = (Tab.WebTab) tab;
                urls.add(webTab.url);
            }
        }
        return urls;
    }

    /**
     * Skips the whole update when the LOAD_DEPRECATED_TABS tweak is true, leaving URLs, tabs and
     * extra tabs as they were.
     */
    public final void updateTopModeTabs(ArrayList topModeTabs, List deprecatedTabs) {
        Object loadDeprecatedTabs = tweakRepository.getTweak(TweakId.LOAD_DEPRECATED_TABS).value;
        // A tweak with no value counts as false, so the update still runs.
        boolean shouldLoadDeprecatedTabs = (Boolean) (loadDeprecatedTabs == null ? Boolean.FALSE : loadDeprecatedTabs);
        if (!shouldLoadDeprecatedTabs) {
            // Clear existing urls
            ListenerRegistry7 topModeUrls = this.clearTopModeHomeUrls.topModeHomeUrls;
            // The clear happens while holding the registry's own lock object, the same lock used
            // when other code touches that listener collection.
            synchronized (topModeUrls.lock) {
                topModeUrls.listeners.clear();
                Unit unit = Unit.INSTANCE;
            }
            
            // Add new urls
            HomeUrlsHolder urlsHolder = this.addTopModeHomeUrls;
            // The URLs are built before the lock is taken, so only the addAll runs while the lock
            // is held.
            ArrayList urls = toUrls(topModeTabs);
            ListenerRegistry7 homeUrls = urlsHolder.homeUrls;
            synchronized (homeUrls.lock) {
                homeUrls.listeners.addAll(urls);
            }
            
            // Runs after both URL collections have been changed, so it is invoked with the new
            // top-mode URLs already in place.
            this.updateHomeUrlsTopMode.updateTopModes();
            
            // Update tabs state
            this.tabsState.updateState(null, topModeTabs);
            
            // Update extra tabs state
            List extraTabsToUpdate = deprecatedTabs == null ? CollectionsKt.emptyList() : deprecatedTabs;
            // A null deprecatedTabs resets extra tabs to an empty list instead of leaving the
            // earlier value.
            this.extraTabsState.updateState(null, extraTabsToUpdate);
        }
    }
}
