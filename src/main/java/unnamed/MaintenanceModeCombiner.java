/*
 * Combines a MaintenanceInfo and a campaign-mode flag into a GradientStop pair; both arguments
 * must be non-null or the checks throw before construction.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class MaintenanceModeCombiner implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MaintenanceInfo maintenanceInfo = (MaintenanceInfo) obj;
        Boolean bool = (Boolean) obj2;
        Intrinsics.checkNotNullParameter(maintenanceInfo, "maintenanceInfo");
        Intrinsics.checkNotNullParameter(bool, "isCampaignModeEnabled");
        return new GradientStop<>(maintenanceInfo, bool);
    }
}
