/*
 * Converts stored TabData into a domain Tab.WebTab. It copies ids and flags, maps deep links, top
 * bar actions, colours, title size, the icon and tab events into their domain forms, and takes the
 * URLs and loading flags from the web functionality. Native functionality gives null, and any
 * other functionality type throws.
 */
package com.elrefen.messenger.bottomnavbar.domain;

import com.elrefen.messenger.bottomnavbar.data.TabData;
import com.elrefen.messenger.bottomnavbar.data.TabFunctionalityData;
import com.elrefen.messenger.bottomnavbar.data.api.BottomNavBarDTO;
import com.elrefen.messenger.bottomnavbar.data.api.DeeplinkDTO;
import com.elrefen.ui.common.component.topbar.BackgroundColor;
import com.elrefen.ui.common.component.topbar.ColorVariant;
import com.elrefen.ui.common.component.topbar.TopNavBar;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import unnamed.BottomNavBarData;
import unnamed.BottomNavBarIcon2;
import unnamed.DrawableIds6;
import kotlin.jvm.internal.Intrinsics;
import unnamed.TopNavBarActionData;
import unnamed.TopNavBarActionMapper;
import unnamed.TopNavBarData;
import unnamed.TitleSize;

public final class TabDataMapper {
    /**
     * defaultColorVariant is used whenever the top bar data names no recognised variant. The
     * result is null for native tabs.
     */
    public static final Tab.WebTab toWebTab(TabData data, ColorVariant defaultColorVariant) {
        Intrinsics.checkNotNullParameter(data, "<this>");
        Intrinsics.checkNotNullParameter(defaultColorVariant, "defaultColorVariant");
        
        TabFunctionalityData functionality = data.functionality;
        
        if (functionality instanceof TabFunctionalityData.WebFunctionalityData) {
            TabFunctionalityData.WebFunctionalityData webFunc = (TabFunctionalityData.WebFunctionalityData) functionality;
            
            String tabId = data.id;
            // A null tab id fails here before any mapping work is done.
            Intrinsics.checkNotNullParameter(tabId, "id");
            boolean isLanding = data.isLanding;
            String screenName = data.screenName;
            
            ArrayList dataDeeplinks = data.deepLinks;
            // The list is presized to the source list's size, and only each deep link's regex is
            // carried into Deeplink.
            ArrayList deeplinks = new ArrayList(CollectionsKt.collectionSizeOrDefault(dataDeeplinks, 10));
            for (Object dataLink : dataDeeplinks) {
                DeeplinkDTO deeplinkData = (DeeplinkDTO) dataLink;
                deeplinks.add(new Deeplink(deeplinkData.getRegex()));
            }
            
            TopNavBarData topNavBarData = data.topNavBar;
            
            ArrayList leftActionsData = topNavBarData.leftActions;
            ArrayList leftActions = new ArrayList(CollectionsKt.collectionSizeOrDefault(leftActionsData, 10));
            for (Object actionData : leftActionsData) {
                // Each action is converted by TopNavBarActionMapper, in the original order. The
                // right actions below are handled the same way.
                leftActions.add(TopNavBarActionMapper.toTopNavBarAction((TopNavBarActionData) actionData));
            }
            
            ArrayList rightActionsData = topNavBarData.rightActions;
            ArrayList rightActions = new ArrayList(CollectionsKt.collectionSizeOrDefault(rightActionsData, 10));
            for (Object actionData : rightActionsData) {
                rightActions.add(TopNavBarActionMapper.toTopNavBarAction((TopNavBarActionData) actionData));
            }
            
            // Only the exact strings "REGULAR" and "INVERSE" select a variant. Any other value,
            // including null or "DARK", keeps defaultColorVariant.
            ColorVariant colorVariant = defaultColorVariant;
            if (Intrinsics.areEqual(topNavBarData.colorVariant, "REGULAR")) {
                colorVariant = ColorVariant.REGULAR;
            } else if (Intrinsics.areEqual(topNavBarData.colorVariant, "INVERSE")) {
                colorVariant = ColorVariant.INVERSE;
            }
            
            // Only the exact string "SMALL" gives TitleSize.SMALL and anything else gives DEFAULT.
            // A missing background colour stays null rather than a default.
            TopNavBar topNavBar = new TopNavBar(
                leftActions,
                rightActions,
                topNavBarData.title,
                topNavBarData.expandedTitle,
                Intrinsics.areEqual(topNavBarData.expandedTitleSize, "SMALL") 
                    ? TitleSize.SMALL 
                    : TitleSize.DEFAULT,
                topNavBarData.backgroundColor != null 
                    ? new BackgroundColor(topNavBarData.backgroundColor.getBackgroundColor(), 
                                        topNavBarData.backgroundColor.getBackgroundColorDark()) 
                    : null,
                colorVariant
            );
            
            BottomNavBarData bottomNavBarData = data.bottomNavBar;
            String displayText = bottomNavBarData.text;
            boolean showText = bottomNavBarData.showText;
            BottomNavBarDTO.BottomNavBarIconDTO icon = bottomNavBarData.icon;
            
            BottomNavBarIcon2 navBarIcon = null;
            // A null icon leaves navBarIcon null, so the BottomNavBar gets no icon.
            if (icon != null) {
                // Each case builds a pair of drawables, on then off. For TECH_SERVICE_ICON the
                // pair is filled then regular.
                switch (icon) {
                    case BRAND_ICON:
                        navBarIcon = new BottomNavBarIcon2(DrawableIds6.icn_brand_on, 
                                                       DrawableIds6.icn_brand_off);
                        break;
                    case GRAPH_ICON:
                        navBarIcon = new BottomNavBarIcon2(DrawableIds6.icn_graph_on, 
                                                       DrawableIds6.icn_graph_off);
                        break;
                    case REPAIR_TOOLS_ICON:
                        navBarIcon = new BottomNavBarIcon2(DrawableIds6.icn_repair_tools_on, 
                                                       DrawableIds6.icn_repair_tools_off);
                        break;
                    case TECH_SERVICE_ICON:
                        navBarIcon = new BottomNavBarIcon2(DrawableIds6.icn_tech_service_filled, 
                                                       DrawableIds6.icn_tech_service_regular);
                        break;
                    case ICON_AURA:
                        navBarIcon = new BottomNavBarIcon2(DrawableIds6.icn_aura_on, 
                                                       DrawableIds6.icn_aura_off);
                        break;
                    case ICON_BOX:
                        navBarIcon = new BottomNavBarIcon2(DrawableIds6.icn_box_on, 
                                                       DrawableIds6.icn_box_off);
                        break;
                    case ICON_INVOICE_PLAN_FILE:
                        navBarIcon = new BottomNavBarIcon2(DrawableIds6.icn_invoice_plan_file_on, 
                                                       DrawableIds6.icn_invoice_plan_file_off);
                        break;
                    case ICON_SHOPPING_CART:
                        navBarIcon = new BottomNavBarIcon2(DrawableIds6.icn_shopping_cart_on, 
                                                       DrawableIds6.icn_shopping_cart_off);
                        break;
                    case ICON_SHOPPING_BAG:
                        navBarIcon = new BottomNavBarIcon2(DrawableIds6.icn_shopping_bag_on, 
                                                       DrawableIds6.icn_shopping_bag_off);
                        break;
                    case ICON_QUESTION:
                        navBarIcon = new BottomNavBarIcon2(DrawableIds6.icn_question_on, 
                                                       DrawableIds6.icn_question_off);
                        break;
                    case ICON_HOME:
                        navBarIcon = new BottomNavBarIcon2(DrawableIds6.icn_home_on, 
                                                       DrawableIds6.icn_home_off);
                        break;
                    case ICON_TAG:
                        navBarIcon = new BottomNavBarIcon2(DrawableIds6.icn_tag_on, 
                                                       DrawableIds6.icn_tag_off);
                        break;
                    case ICON_GIFT:
                        navBarIcon = new BottomNavBarIcon2(DrawableIds6.icn_gift_on, 
                                                       DrawableIds6.icn_gift_off);
                        break;
                    case ICON_MENU:
                        navBarIcon = new BottomNavBarIcon2(DrawableIds6.icn_menu_on, 
                                                       DrawableIds6.icn_menu_off);
                        break;
                    case ICON_PREPAID:
                        navBarIcon = new BottomNavBarIcon2(DrawableIds6.icn_prepaid_on, 
                                                       DrawableIds6.icn_prepaid_off);
                        break;
                    case ICON_EYE:
                        navBarIcon = new BottomNavBarIcon2(DrawableIds6.icn_eye_on, 
                                                       DrawableIds6.icn_eye_off);
                        break;
                    case ICON_DOLLAR_SYMBOL_CIRCLE:
                        navBarIcon = new BottomNavBarIcon2(DrawableIds6.icn_dollar_symbol_circle_on, 
                                                       DrawableIds6.icn_dollar_symbol_circle_off);
                        break;
                    case ICON_USER_ACCOUNT:
                        navBarIcon = new BottomNavBarIcon2(DrawableIds6.icn_user_account_on, 
                                                       DrawableIds6.icn_user_account_off);
                        break;
                    case ICON_CONSUMPTION:
                        navBarIcon = new BottomNavBarIcon2(DrawableIds6.icn_consumption_on, 
                                                       DrawableIds6.icn_consumption_off);
                        break;
                    case ICON_COMPANY:
                        navBarIcon = new BottomNavBarIcon2(DrawableIds6.icn_company_on, 
                                                       DrawableIds6.icn_company_off);
                        break;
                    // UNKNOWN reuses the brand on/off drawables, so it looks the same as
                    // BRAND_ICON.
                    case UNKNOWN:
                        navBarIcon = new BottomNavBarIcon2(DrawableIds6.icn_brand_on, 
                                                       DrawableIds6.icn_brand_off);
                        break;
                    default:
                        // An enum value with no case here throws instead of being mapped.
                        throw new NoWhenBranchMatchedException();
                }
            }
            
            // The last two BottomNavBar arguments are fixed at false and 0 here, whatever the data
            // holds.
            BottomNavBar bottomNavBar = new BottomNavBar(displayText, showText, navBarIcon, false, 0);
            
            LinkedHashMap dataEvents = data.tabEvents;
            // The map is sized for every source entry, and LinkedHashMap keeps the source order.
            LinkedHashMap tabEvents = new LinkedHashMap(MapsKt.mapCapacity(dataEvents.size()));
            
            for (Map.Entry entry : (Set<Map.Entry>) dataEvents.entrySet()) {
                TabData.TabEventTypeData eventType = (TabData.TabEventTypeData) entry.getKey();
                // Only TAB_CHANGE is translated into Tab.EventType.TAB_CHANGE, with its value
                // copied as is. Any other key throws.
                switch (eventType) {
                    case TAB_CHANGE:
                        tabEvents.put(Tab.EventType.TAB_CHANGE, entry.getValue());
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
            
            // The url, refreshUrl, externalRenewSessionUrl and loading flags come only from the
            // web functionality data.
            return new Tab.WebTab(tabId, isLanding, screenName, deeplinks, topNavBar, bottomNavBar, 
                                tabEvents, webFunc.url, webFunc.refreshUrl, webFunc.externalRenewSessionUrl, 
                                webFunc.preload, webFunc.openStayModesOnNewWindow, webFunc.shouldShowSplashDuringTabPreload);
        }
        // Native functionality gives null, so callers must handle a null tab. Any functionality
        // that is neither web nor native throws NoWhenBranchMatchedException.
        if (!functionality.equals(TabFunctionalityData.NativeFunctionalityData.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
        }
        return null;
    }
}
