/*
 * Handles a boolean signal for the current tab. On true it tracks a tab event, then moves to the
 * first other tab in the view model's order that is not skipped, by publishing a section change
 * with reason OTHER. It returns true only when such a tab was published; false input, or no
 * eligible tab, returns false.
 */
package unnamed;

import com.elrefen.core.navigation.domain.SectionStateChangedReason;
import com.elrefen.messenger.bottomnavbar.domain.SectionChangedEvent;
import com.elrefen.messenger.bottomnavbar.domain.TabId;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TabSelectionHandler implements Function1 {
    public final MvnoViewModel viewModel;
    public final String currentTabId;

    public TabSelectionHandler(MvnoViewModel viewModel, String currentTabId) {
        this.viewModel = viewModel;
        this.currentTabId = currentTabId;
    }

    @Override
    public final Object invoke(Object it) {
        boolean handled;
        if ((Boolean) it) {
            MvnoViewModel viewModel = this.viewModel;
            String currentTabId = this.currentTabId;
            // The tab event is tracked on every true input, even when no other tab is found
            // afterwards.
            viewModel.tracker.track(TabEvents.forTab(currentTabId));
            ArrayList tabs = viewModel.tabs;
            ArrayList<TabId> tabIds = new ArrayList<>(CollectionSizes.sizeOrDefault(tabs, 10));
            for (TabItem tab : (ArrayList<TabItem>) tabs) {
                tabIds.add(new TabId(tab.id));
            }

            // First other tab that is not skipped
            String nextTabId = null;
            // For tabs a, b and c, with a current and b skipped, the search picks c.
            for (TabId tabId : tabIds) {
                String candidate = tabId.value;
                if (!Intrinsics.areEqual(candidate, currentTabId) && !viewModel.shouldSkipTab(candidate)) {
                    nextTabId = candidate;
                    break;
                }
            }

            if (nextTabId != null) {
                viewModel.sectionEvents.publish(new SectionChangedEvent(nextTabId, SectionStateChangedReason.OTHER));
                handled = true;
            } else {
                handled = false;
            }
        } else {
            handled = false;
        }

        return handled;
    }
}
