/*
 * Turns a tab definition received from the API into the app's TabData model. The functionality is
 * mapped to either the web form or the native singleton. Deeplinks are copied, and both top-bar
 * action lists go through toTopNavBarAction. The bottom bar is built from its title and icon, and
 * the tab events are collected into a map keyed by event type. Missing booleans get fixed
 * defaults: landing, openStayModesOnNewWindow and the preload splash flag become false, and
 * preload becomes true.
 */
package com.elrefen.messenger.bottomnavbar.data;

import com.elrefen.messenger.bottomnavbar.data.api.BottomNavBarDTO;
import com.elrefen.messenger.bottomnavbar.data.api.DeeplinkDTO;
import com.elrefen.messenger.bottomnavbar.data.api.TabDTO;
import com.elrefen.messenger.bottomnavbar.data.api.TabEventDTO;
import com.elrefen.messenger.bottomnavbar.data.api.TopNavBarDTO;
import com.elrefen.ui.common.component.topbar.ToolbarIconOrigin;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.collections.CollectionsKt;

import unnamed.BottomNavBarData;
import kotlin.jvm.internal.Intrinsics;
import unnamed.TopNavBarActionData;
import unnamed.TopNavBarData;
import unnamed.UnexpectedStateException;

public final class TabDataMapper {
    public static final TabData toTabData(TabDTO tabDTO) {
        Intrinsics.checkNotNullParameter(tabDTO, "<this>");
        String id = tabDTO.getId();
        Boolean landingValue = tabDTO.isLanding();
        // A null landing flag counts as not landing.
        boolean landing = landingValue != null ? landingValue.booleanValue() : false;
        String screenName = tabDTO.getScreenName();
        com.elrefen.messenger.bottomnavbar.data.api.FunctionalityDTO functionalityDTO = tabDTO.getFunctionality();
        Intrinsics.checkNotNullParameter(functionalityDTO, "<this>");
        TabFunctionalityData functionality;
        if (functionalityDTO instanceof com.elrefen.messenger.bottomnavbar.data.api.FunctionalityDTO.WebFunctionalityDTO) {
            com.elrefen.messenger.bottomnavbar.data.api.FunctionalityDTO.WebFunctionalityDTO webFunctionalityDTO = (com.elrefen.messenger.bottomnavbar.data.api.FunctionalityDTO.WebFunctionalityDTO) functionalityDTO;
            String url = webFunctionalityDTO.getUrl();
            String refreshUrl = webFunctionalityDTO.getRefreshUrl();
            String externalRenewSessionUrl = webFunctionalityDTO.getExternalRenewSessionUrl();
            Boolean preloadValue = webFunctionalityDTO.getPreload();
            // Preload is the only flag that defaults to true when absent. The others fall back to
            // false.
            boolean preload = preloadValue != null ? preloadValue.booleanValue() : true;
            Boolean openStayModesValue = webFunctionalityDTO.getOpenStayModesOnNewWindow();
            boolean openStayModes = openStayModesValue != null ? openStayModesValue.booleanValue() : false;
            Boolean splashValue = webFunctionalityDTO.getShouldShowSplashDuringTabPreload();
            functionality = new TabFunctionalityData.WebFunctionalityData(url, refreshUrl, externalRenewSessionUrl, preload, openStayModes, splashValue != null ? splashValue.booleanValue() : false);
        } else {
            // Only the web form or the placeholder is accepted; any other functionality
            // value throws instead of being mapped.
            if (!functionalityDTO.equals(com.elrefen.messenger.bottomnavbar.data.api.FunctionalityDTO.Placeholder.INSTANCE)) {
                throw new UnexpectedStateException();
            }
            functionality = TabFunctionalityData.NativeFunctionalityData.INSTANCE;
        }
        Iterable<DeeplinkDTO> deeplinks = tabDTO.getDeeplinks();
        // collectionSizeOrDefault presizes the list with the source size when it is a Collection,
        // and with 10 otherwise.
        ArrayList deepLinkList = new ArrayList(CollectionsKt.collectionSizeOrDefault(deeplinks, 10));
        for (DeeplinkDTO deeplink : deeplinks) {
            // Each copy is rebuilt from the regex alone, and the list keeps the API order.
            deepLinkList.add(new DeeplinkDTO(deeplink.getRegex()));
        }
        TopNavBarDTO topNavBarDTO = tabDTO.getTopNavBar();
        Intrinsics.checkNotNullParameter(topNavBarDTO, "<this>");
        Iterable leftActions = topNavBarDTO.getLeftActions();
        ArrayList leftActionList = new ArrayList(CollectionsKt.collectionSizeOrDefault(leftActions, 10));
        // Left and right actions are mapped separately and keep their API order inside each list.
        for (TopNavBarDTO.TopNavBarActionDTO topNavBarActionDTO : (Iterable<TopNavBarDTO.TopNavBarActionDTO>) leftActions) {
            leftActionList.add(toTopNavBarAction(topNavBarActionDTO));
        }
        Iterable rightActions = topNavBarDTO.getRightActions();
        ArrayList rightActionList = new ArrayList(CollectionsKt.collectionSizeOrDefault(rightActions, 10));
        for (TopNavBarDTO.TopNavBarActionDTO topNavBarActionDTO2 : (Iterable<TopNavBarDTO.TopNavBarActionDTO>) rightActions) {
            rightActionList.add(toTopNavBarAction(topNavBarActionDTO2));
        }
        String title = topNavBarDTO.getTitle();
        String expandedTitle = topNavBarDTO.getExpandedTitle();
        String expandedTitleSize = topNavBarDTO.getExpandedTitleSize();
        TopNavBarDTO.BackgroundColorDTO backgroundColorDTO = topNavBarDTO.getBackgroundColor();
        String colorVariant = topNavBarDTO.getColorVariant();
        // The background colour is passed on as the API object itself, not converted.
        TopNavBarData topNavBar = new TopNavBarData(leftActionList, rightActionList, title, expandedTitle, expandedTitleSize, backgroundColorDTO, colorVariant);
        BottomNavBarDTO bottomNavBarDTO = tabDTO.getBottomNavBar();
        Intrinsics.checkNotNullParameter(bottomNavBarDTO, "<this>");
        // Throws a NullPointerException if title is null; the text and showText fields are read
        // without a check.
        BottomNavBarData bottomNavBarData = new BottomNavBarData(bottomNavBarDTO.getTitle().getText(), bottomNavBarDTO.getTitle().getShowText(), bottomNavBarDTO.getIconEnum());
        Iterable tabEvents = tabDTO.getTabEvents();
        // A LinkedHashMap keeps event types in arrival order. If a type repeats, the later value
        // replaces the earlier one in the same slot: TAB_CHANGE with "a" and then "b" leaves
        // TAB_CHANGE mapped to "b".
        LinkedHashMap events = new LinkedHashMap();
        // A null event list yields an empty map rather than an error.
        if (tabEvents != null) {
            Iterator it = tabEvents.iterator();
            while (it.hasNext()) {
                TabEventDTO tabEventDTO = (TabEventDTO) it.next();
                TabData.TabEventTypeData tabEventTypeData;
                switch (tabEventDTO.getType()) {
                    case TAB_CHANGE:
                        tabEventTypeData = TabData.TabEventTypeData.TAB_CHANGE;
                        break;
                    default:
                        tabEventTypeData = null;
                        break;
                }
                // Event types other than TAB_CHANGE map to null and are dropped rather than
                // stored.
                if (tabEventTypeData != null) {
                    events.put(tabEventTypeData, tabEventDTO.getValue());
                }
            }
        }
        return new TabData(id, landing, screenName, functionality, deepLinkList, topNavBar, bottomNavBarData, events);
    }

    /**
     * Copies every action field one to one and marks the icon origin as API for all actions built
     * here.
     */
    public static final TopNavBarActionData toTopNavBarAction(TopNavBarDTO.TopNavBarActionDTO topNavBarActionDTO) {
        Intrinsics.checkNotNullParameter(topNavBarActionDTO, "<this>");
        return new TopNavBarActionData(topNavBarActionDTO.getName(), topNavBarActionDTO.isButton(), topNavBarActionDTO.getIconEnum(), topNavBarActionDTO.getIconUrl(), topNavBarActionDTO.getUrl(), topNavBarActionDTO.getBadge(), topNavBarActionDTO.getTrackingProperties(), ToolbarIconOrigin.API, topNavBarActionDTO.getSectionName());
    }
}
