/*
 * An immutable value for one bottom navigation tab. It holds a numeric id, a tab id string, a
 * title with a visibility flag, an optional icon, and badge settings. equals compares all seven
 * fields, hashCode folds them together in the same order, and toString prints the tab id through
 * TabId.formatId rather than raw.
 */
package unnamed;

import com.elrefen.messenger.bottomnavbar.domain.TabId;
import kotlin.jvm.internal.Intrinsics;

public final class SectionNavigationItem {
    /**
     * May be null: the constructor does not check it, and both hashCode and equals handle a null
     * icon.
     */
    public final BottomNavBarIcon2 icon;
    public final int id;
    public final int badgeCount;
    public final boolean showBadge;
    /**
     * Required non-null by the constructor, as is title.
     */
    public final String tabId;
    public final String title;
    public final boolean showTitle;

    public SectionNavigationItem(int id, String tabId, String title, boolean showTitle, BottomNavBarIcon2 icon, boolean showBadge, int badgeCount) {
        Intrinsics.checkNotNullParameter(tabId, "tabId");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.tabId = tabId;
        this.title = title;
        this.showTitle = showTitle;
        this.icon = icon;
        this.showBadge = showBadge;
        this.badgeCount = badgeCount;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The id hash is multiplied by 31, then tabId, title and showTitle are folded in that
        // order through the combiner helpers, each called with 31.
        int hash = HashCombiner.hashWith(HashCombiner2.combine(HashCombiner2.combine(Integer.hashCode(this.id) * 31, 31, this.tabId), 31, this.title), 31, this.showTitle);
        BottomNavBarIcon2 bottomNavBarIcon = this.icon;
        // A null icon adds 0. The running value is multiplied by 31 again before showBadge is
        // folded in.
        int hash2 = HashCombiner.hashWith((hash + (bottomNavBarIcon == null ? 0 : bottomNavBarIcon.hashCode())) * 31, 31, this.showBadge);
        // badgeCount is added last without a further multiplier.
        return Integer.hashCode(this.badgeCount) + hash2;
    }

    @Override
    public final String toString() {
        String formatId = TabId.formatId(this.tabId);
        StringBuilder sb = new StringBuilder();
        sb.append("SectionNavigationItem(id=").append(this.id).append(", tabId=").append(formatId).append(", title=").append(this.title).append(", showTitle=").append(this.showTitle).append(", icon=").append(this.icon).append(", showBadge=").append(this.showBadge).append(", badgeCount=");
        return StringBuilders.appendAndBuild(sb, this.badgeCount, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SectionNavigationItem)) {
                return false;
            }
            SectionNavigationItem sectionNavigationItem = (SectionNavigationItem) obj;
            // Fields are compared in declaration order; areEqual lets two null icons match.
            if (this.id != sectionNavigationItem.id || !Intrinsics.areEqual(this.tabId, sectionNavigationItem.tabId) || !Intrinsics.areEqual(this.title, sectionNavigationItem.title) || this.showTitle != sectionNavigationItem.showTitle || !Intrinsics.areEqual(this.icon, sectionNavigationItem.icon) || this.showBadge != sectionNavigationItem.showBadge || this.badgeCount != sectionNavigationItem.badgeCount) {
                return false;
            }
        }
        return true;
    }
}
