package unnamed;

import com.elrefen.core.navigation.domain.SectionStateChangedReason;

import java.util.List;

/**
 * The state of the main navigation after a change: the tabs, the id of the selected one and why
 * it changed.
 */
public final class SectionNavigationResult {
    public final List tabs;
    public final String selectedTabId;
    public final SectionStateChangedReason reason;

    public SectionNavigationResult(List tabs, String selectedTabId, SectionStateChangedReason reason) {
        this.tabs = tabs;
        this.selectedTabId = selectedTabId;
        this.reason = reason;
    }
}
