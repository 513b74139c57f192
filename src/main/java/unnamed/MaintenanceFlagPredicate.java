package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class MaintenanceFlagPredicate implements Function1<MaintenanceInfo, Boolean> {
    public final MaintenanceConfig config;

    public MaintenanceFlagPredicate(MaintenanceConfig maintenanceConfig) {
        this.config = maintenanceConfig;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Boolean invoke(MaintenanceInfo maintenanceInfo) {
        MaintenanceInfo maintenanceInfo2 = maintenanceInfo;
        Intrinsics.f(maintenanceInfo2, "maintenanceInfo");
        MaintenanceGeneralInfo maintenanceGeneralInfo = maintenanceInfo2.general;
        boolean z = true;
        // Null general info is treated the same as inactive.
        if (maintenanceGeneralInfo == null || !maintenanceGeneralInfo.active) {
            z = false;
        }
        Map<String, MaintenanceSectionInfo> map = maintenanceInfo2.sections;
        MaintenanceSectionInfo maintenanceSectionInfo = map != null ? map.get(this.config.sectionKey) : null;
        return Boolean.valueOf(z || (maintenanceSectionInfo != null && maintenanceSectionInfo.active));
    }
}
