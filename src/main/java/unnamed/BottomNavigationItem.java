/*
 * Immutable value describing one bottom navigation entry: its id, optional icon, label, and
 * whether the label and a badge with its count are shown. Equality and hashing cover all six
 * fields, so two items built from the same data compare equal and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BottomNavigationItem {
    public final int badgeCount;
    public final int id;
    public final BottomNavBarIcon2 icon;
    public final String label;
    public final boolean showBadge;
    public final boolean showLabel;

    public BottomNavigationItem(int id, BottomNavBarIcon2 icon, String label, boolean showLabel, boolean showBadge, int badgeCount) {
        // The label must not be null, but the icon may be.
        Intrinsics.checkNotNullParameter(label, "label");
        this.id = id;
        this.icon = icon;
        this.label = label;
        this.showLabel = showLabel;
        this.showBadge = showBadge;
        this.badgeCount = badgeCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BottomNavigationItem)) {
            return false;
        }
        BottomNavigationItem bottomNavigationItem = (BottomNavigationItem) other;
        if (this.id != bottomNavigationItem.id) {
            return false;
        }
        // Intrinsics.areEqual counts two null icons as equal and calls equals otherwise, so a
        // missing icon on both sides does not fail the comparison.
        if (!Intrinsics.areEqual(this.icon, bottomNavigationItem.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, bottomNavigationItem.label)) {
            return false;
        }
        if (this.showLabel != bottomNavigationItem.showLabel) {
            return false;
        }
        if (this.showBadge != bottomNavigationItem.showBadge) {
            return false;
        }
        return this.badgeCount == bottomNavigationItem.badgeCount;
    }

    @Override
    public final int hashCode() {
        int hashCode = Integer.hashCode(this.id) * 31;
        BottomNavBarIcon2 bottomNavBarIcon2 = this.icon;
        // Folds the six fields in order with the multiplier 31, and a null icon adds 0. For
        // example, id 3 starts the sum at 3 × 31 = 93 before the icon is added. Any field added to
        // equals must also be added here, or equal items could hash differently.
        return (Boolean.hashCode(this.showBadge) + (Boolean.hashCode(this.showLabel) + HashCombiner2.combine((hashCode + (bottomNavBarIcon2 == null ? 0 : bottomNavBarIcon2.hashCode())) * 31, 31, this.label)) * 31) * 31 + Integer.hashCode(this.badgeCount);
    }

    @Override
    public final String toString() {
        return "BottomNavigationItem(id=" + this.id + ", icon=" + this.icon + ", label=" + this.label + ", showLabel=" + this.showLabel + ", showBadge=" + this.showBadge + ", badgeCount=" + this.badgeCount + ")";
    }
}
