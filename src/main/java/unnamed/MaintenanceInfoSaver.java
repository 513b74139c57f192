package unnamed;

import com.elrefen.maintenance.data.model.MaintenanceGeneralInfoDTO;
import com.elrefen.maintenance.data.model.MaintenanceInfoDTO;
import com.elrefen.maintenance.data.model.MaintenanceSectionInfoDTO;
import com.elrefen.maintenance.data.storage.CallToActionDO;
import com.elrefen.maintenance.data.storage.MaintenanceGeneralInfoDO;
import com.elrefen.maintenance.data.storage.MaintenanceInfoDO;
import com.elrefen.maintenance.data.storage.MaintenanceInfoStorageDO;
import com.elrefen.maintenance.data.storage.MaintenancePollingConfigDO;
import com.elrefen.maintenance.data.storage.MaintenanceSectionInfoDO;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MaintenanceInfoSaver implements Function1 {
    public final MaintenanceStorageOwner storage;
    /**
     * True selects account storage and false selects global storage; the same choice applies to
     * both the write and the clear.
     */
    public final boolean useSecondary;

    public MaintenanceInfoSaver(MaintenanceStorageOwner maintenanceInfoStorage, boolean useSecondary) {
        this.storage = maintenanceInfoStorage;
        this.useSecondary = useSecondary;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        MaintenanceInfoDTO maintenanceInfo = (MaintenanceInfoDTO) obj;
        // A null argument throws here, before any storage is touched.
        Intrinsics.checkNotNull(maintenanceInfo);
        MaintenanceGeneralInfoDTO maintenanceGeneralInfoDTO = maintenanceInfo.getGeneralInfo();
        Map<String, MaintenanceSectionInfoDO> sectionsInfo = null;
        // General info is optional, but when it is present its polling config is read without a
        // null check; each button becomes a CallToActionDO only if present, otherwise null.
        MaintenanceGeneralInfoDO maintenanceGeneralInfoDO = maintenanceGeneralInfoDTO != null ? new MaintenanceGeneralInfoDO(maintenanceGeneralInfoDTO.getMaintenanceEnabled(), new MaintenancePollingConfigDO(maintenanceGeneralInfoDTO.getPollingConfig().getBaseDelay(), maintenanceGeneralInfoDTO.getPollingConfig().getVariableDelay()), maintenanceGeneralInfoDTO.getType(), maintenanceGeneralInfoDTO.getTitle(), maintenanceGeneralInfoDTO.getMessages(), maintenanceGeneralInfoDTO.getPrimaryButton() != null ? new CallToActionDO(maintenanceGeneralInfoDTO.getPrimaryButton().getLabel(), maintenanceGeneralInfoDTO.getPrimaryButton().getAction()) : null, maintenanceGeneralInfoDTO.getSecondaryButton() != null ? new CallToActionDO(maintenanceGeneralInfoDTO.getSecondaryButton().getLabel(), maintenanceGeneralInfoDTO.getSecondaryButton().getAction()) : null) : null;
        Map<String, MaintenanceSectionInfoDTO> map = maintenanceInfo.getSectionsInfo();
        if (map != null) {
            // mapCapacity sizes the map so that all entries fit without a rehash, and
            // LinkedHashMap keeps the DTO map's iteration order.
            sectionsInfo = new LinkedHashMap<>(MapsKt.mapCapacity(map.size()));
            for (Map.Entry<String, MaintenanceSectionInfoDTO> entry : map.entrySet()) {
                String key = entry.getKey();
                MaintenanceSectionInfoDTO value = entry.getValue();
                // Each section must have a primary button because it is dereferenced directly;
                // only the secondary button may be missing.
                sectionsInfo.put(key, new MaintenanceSectionInfoDO(value.getMaintenanceEnabled(), value.getType(), value.getTitle(), value.getMessages(), new CallToActionDO(value.getPrimaryButton().getLabel(), value.getPrimaryButton().getAction()), value.getSecondaryButton() != null ? new CallToActionDO(value.getSecondaryButton().getLabel(), value.getSecondaryButton().getAction()) : null));
            }
        }
        MaintenanceInfoDO maintenanceInfoDO = new MaintenanceInfoDO(maintenanceGeneralInfoDO, sectionsInfo);
        MaintenanceStorageOwner maintenanceStorageOwner = this.storage;
        MaintenanceStorageHolder maintenanceStorageHolder = maintenanceStorageOwner.getMaintenanceStorage();
        // For example, a response with null general info and a null section map removes any
        // previously saved data rather than saving an empty record.
        if (maintenanceInfoDO.getGeneralInfo() == null && maintenanceInfoDO.getSectionsInfo() == null) {
            (this.useSecondary ? maintenanceStorageHolder.accountStorage : maintenanceStorageHolder.globalStorage).clearKey(PrefKeys.maintenanceEvolutionDataKey);
        } else {
            // The time provider is only null-checked here; the timestamp comes from
            // System.currentTimeMillis().
            maintenanceStorageOwner.getTimeProvider().getClass();
            MaintenanceInfoStorageDO maintenanceInfoStorageDO = new MaintenanceInfoStorageDO(maintenanceInfoDO, System.currentTimeMillis());
            (this.useSecondary ? maintenanceStorageHolder.accountStorage : maintenanceStorageHolder.globalStorage).putValue(PrefKeys.maintenanceEvolutionDataKey, maintenanceInfoStorageDO, MaintenanceInfoStorageDO.class);
        }
        // Returns Unit, so a caller invoking this as a Function1 gets no result.
        return Unit.INSTANCE;
    }
}
