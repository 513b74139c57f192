/*
 * Maintenance state made of general info plus a map from section name to per-section info, with
 * Kotlin-style copy, equality and hashing. isSectionEnabled reads the map to tell whether one
 * section is under maintenance. Either field may be null.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class MaintenanceInfo {
    public final MaintenanceGeneralInfo generalInfo;
    public final Map<String, MaintenanceSectionInfo> sectionsInfo;

    public MaintenanceInfo(MaintenanceGeneralInfo maintenanceGeneralInfo, Map<String, MaintenanceSectionInfo> map) {
        this.generalInfo = maintenanceGeneralInfo;
        this.sectionsInfo = map;
    }

    /**
     * Bit 1 of i keeps the current generalInfo and bit 2 keeps the current sectionsInfo, in place
     * of the passed ones. For example, i = 2 with new general info yields that general info and
     * the old map.
     */
    public static MaintenanceInfo copy$default(MaintenanceInfo maintenanceInfo, MaintenanceGeneralInfo maintenanceGeneralInfo, Map map, int i) {
        if ((i & 1) != 0) {
            maintenanceGeneralInfo = maintenanceInfo.generalInfo;
        }
        if ((i & 2) != 0) {
            map = maintenanceInfo.sectionsInfo;
        }
        // Throws NullPointerException when the source instance is null.
        maintenanceInfo.getClass();
        return new MaintenanceInfo(maintenanceGeneralInfo, map);
    }

    /**
     * Looks the section up by getName(); a null map, a missing key or a false flag all give false.
     */
    public final boolean isSectionEnabled(Section section) {
        Intrinsics.checkNotNullParameter(section, "section");
        Map<String, MaintenanceSectionInfo> map = this.sectionsInfo;
        if (map == null) {
            return false;
        }
        MaintenanceSectionInfo maintenanceSectionInfo = map.get(section.getName());
        if (maintenanceSectionInfo != null ? maintenanceSectionInfo.maintenanceEnabled : false) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MaintenanceInfo)) {
            return false;
        }
        MaintenanceInfo maintenanceInfo = (MaintenanceInfo) obj;
        if (!Intrinsics.areEqual(this.generalInfo, maintenanceInfo.generalInfo)) {
            return false;
        }
        return Intrinsics.areEqual(this.sectionsInfo, maintenanceInfo.sectionsInfo);
    }

    @Override
    public final int hashCode() {
        int i;
        MaintenanceGeneralInfo maintenanceGeneralInfo = this.generalInfo;
        int i2 = 0;
        if (maintenanceGeneralInfo == null) {
            i = 0;
        } else {
            i = maintenanceGeneralInfo.hashCode();
        }
        // Null fields count as 0, so with generalInfo hashing to g and no map the result is 31 *
        // g.
        int i3 = i * 31;
        Map<String, MaintenanceSectionInfo> map = this.sectionsInfo;
        if (map != null) {
            i2 = map.hashCode();
        }
        return i3 + i2;
    }

    @Override
    public final String toString() {
        return "MaintenanceInfo(generalInfo=" + this.generalInfo + ", sectionsInfo=" + this.sectionsInfo + ')';
    }
}
