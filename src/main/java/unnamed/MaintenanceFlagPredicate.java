/*
 * Decides whether maintenance applies to one configured section, returning true when the general
 * flag is on or when sectionsInfo has an enabled entry keyed by the section's name.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MaintenanceFlagPredicate implements Function1<MaintenanceInfo, Boolean> {
    public final Section config;

    public MaintenanceFlagPredicate(Section maintenanceConfig) {
        this.config = maintenanceConfig;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Boolean invoke(MaintenanceInfo maintenanceInfo) {
        MaintenanceInfo maintenanceInfo2 = maintenanceInfo;
        Intrinsics.checkNotNullParameter(maintenanceInfo2, "maintenanceInfo");
        MaintenanceGeneralInfo maintenanceGeneralInfo = maintenanceInfo2.generalInfo;
        boolean z = true;
        // A null generalInfo counts as not enabled, and so does a missing map or key below.
        // Example: general off with sectionsInfo {name → enabled} gives true, while general off
        // with no entry gives false.
        if (maintenanceGeneralInfo == null || !maintenanceGeneralInfo.maintenanceEnabled) {
            z = false;
        }
        Map<String, MaintenanceSectionInfo> map = maintenanceInfo2.sectionsInfo;
        MaintenanceSectionInfo maintenanceSectionInfo = map != null ? map.get(this.config.getName()) : null;
        return Boolean.valueOf(z || (maintenanceSectionInfo != null && maintenanceSectionInfo.maintenanceEnabled));
    }
}
