/*
 * Combining function behind BottomNavBarBL's sectionNavigationState. Given the tab list, the
 * latest section event and the selected tab id, it picks the tab to select and returns a TabsState
 * with the tabs, that id and the change reason. invoke copies its three arguments into a fresh
 * instance's fields, and invokeSuspend reads them back and runs the selection without suspending.
 */
package com.elrefen.messenger.bottomnavbar.domain;

import com.elrefen.core.navigation.domain.SectionStateChangedReason;

import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import unnamed.TabsState;

@DebugMetadata(
    c = "com.elrefen.messenger.bottomnavbar.domain.BottomNavBarBL$sectionNavigationState$1", 
    f = "BottomNavBarBL.kt", 
    l = {}, 
    m = "invokeSuspend"
)
public final class SectionNavigationStateFunction extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    // These three fields are filled by invoke on a newly created instance just before
    // invokeSuspend reads them.
    public List tabs;
    public SectionChangedEvent event;
    public TabId tabId;

    @Override
    public final Object invoke(Object tabsList, Object sectionEvent, Object tabIdObj, Object continuation) {
        List tabsListCast = (List) tabsList;
        SectionChangedEvent eventCast = (SectionChangedEvent) sectionEvent;
        TabId tabIdCast = (TabId) tabIdObj;
        // The tab id is rewrapped in a new TabId with the same value, and a null id stays null.
        String tabIdValue = (tabIdCast != null) ? tabIdCast.value : null;
        
        // A new instance is created for each call, so each combination works on its own copy of
        // the inputs.
        SectionNavigationStateFunction stateFunc = new SectionNavigationStateFunction(4, (Continuation) continuation);
        stateFunc.tabs = tabsListCast;
        stateFunc.event = eventCast;
        stateFunc.tabId = (tabIdValue != null) ? new TabId(tabIdValue) : null;
        
        return stateFunc.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        List tabsList = this.tabs;
        SectionChangedEvent sectionEvent = this.event;
        TabId tabId = this.tabId;
        
        String currentTabId = (tabId != null) ? tabId.value : null;
        String eventSection = (sectionEvent != null) ? sectionEvent.section : null;
        // With no event, or an event without a reason, the reason reported is OTHER.
        SectionStateChangedReason reason = (sectionEvent != null && sectionEvent.reason != null) 
            ? sectionEvent.reason 
            : SectionStateChangedReason.OTHER;
        
        // Prefer the event's section, then the current tab, then the landing tab, then the first tab
        String selectedTabId = null;
        Tab finalTab;
        // The event's section wins only if some tab has that exact id. With tab ids [home, shop],
        // section "shop" selects "shop", while section "promo" falls through to the next rule.
        if (eventSection != null && (tabsList == null || !tabsList.isEmpty())) {
            Iterator iterator = tabsList.iterator();
            while (iterator.hasNext()) {
                Object tab = iterator.next();
                if (Intrinsics.areEqual(((Tab)tab).getId(), eventSection)) {
                    selectedTabId = eventSection;
                    break;
                }
            }
        }
        // The current selection is kept only if a tab with that id is still in the list, so
        // removing a tab moves selection to the landing or first tab.
        if (selectedTabId == null && currentTabId != null && (tabsList == null || !tabsList.isEmpty())) {
            Iterator iterator = tabsList.iterator();
            while (iterator.hasNext()) {
                Object tab = iterator.next();
                if (Intrinsics.areEqual(((Tab)tab).getId(), currentTabId)) {
                    selectedTabId = currentTabId;
                    break;
                }
            }
        }
        // The fallback picks the first tab marked isLanding, otherwise the first tab. An empty
        // list gives "" as the selected id.
        if (selectedTabId == null) {
            Iterator iterator = tabsList.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    Object tab = iterator.next();
                    if (((Tab)tab).isLanding) {
                        finalTab = (Tab) tab;
                        break;
                    }
                } else {
                    finalTab = null;
                    break;
                }
            }
            if (finalTab != null) {
                selectedTabId = finalTab.getId();
            } else {
                Tab firstTab = (Tab) CollectionsKt.firstOrNull(tabsList);
                selectedTabId = (firstTab != null) ? firstTab.getId() : "";
            }
        }
        
        // The reason comes from the event even when the selected tab was chosen by a later rule.
        return new TabsState(tabsList, selectedTabId, reason);
    }

    public SectionNavigationStateFunction(int arity, Continuation completion) {
        super(arity, completion);
    }
}
