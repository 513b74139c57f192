/*
 * Reads cached maintenance data from account or global storage, depending on whether a user is
 * logged in. The stored objects are mapped into MaintenanceInfo, with default polling delays
 * filled in. When the entry is older than four hours, its storage key is cleared.
 * subscribeToNotifications is separate: it sends a subscribe request and reduces the outcome to
 * Success or Error.
 */
package unnamed

import com.elrefen.maintenance.data.storage.MaintenanceSectionInfoDO

/**
 * Reads the stored maintenance info and subscribes to maintenance notifications
 */
internal class MaintenanceStorageOwner(
    val maintenanceStorage: MaintenanceStorageHolder,
    private val maintenanceApiClient: MaintenanceApiClient,
    val timeProvider: TimeProvider,
    @JvmField val deferredFactory: DeferredFactory,
    private val hasLoggedAccount: Condition,
    /** The request runner the maintenance config is fetched through. */
    @JvmField val maintenanceApi: ApiClientHolder4,
) {
    /** Whether a user is logged in: it picks the authenticated or the public config endpoint. */
    @JvmField val isAuthenticated: Condition = hasLoggedAccount

    fun getMaintenanceInfo(): MaintenanceInfo {
        val isLoggedIn = hasLoggedAccount()
        val accountInfo = maintenanceStorage.loadMaintenanceInfo(isLoggedIn)
        // Read before any clearing, so an expired entry is still mapped and returned on this call;
        // only later calls find the key cleared.
        val dataToReturn = maintenanceStorage.loadMaintenanceInfo(isLoggedIn)
        if(accountInfo != null) {
            // Maintenance data has expired
            if(accountInfo.timestamp + MAINTENANCE_MAX_EXPIRATION_TIME < timeProvider.currentTimeMillis()) {
                // The login state picks which store holds the key, the same choice made when
                // loading.
                if(isLoggedIn){
                    maintenanceStorage.accountStorage.clearKey(PrefKeys.maintenanceEvolutionDataKey)
                } else {
                    maintenanceStorage.globalStorage.clearKey(PrefKeys.maintenanceEvolutionDataKey)
                }
            }
        }
        // mapping
        val generalInfo = dataToReturn?.maintenanceInfo?.generalInfo?.let { generalInfo ->
            MaintenanceGeneralInfo(
                generalInfo.maintenanceEnabled,
                generalInfo.pollingConfig?.let { pollingConfig ->
                    val baseDelay = pollingConfig.baseDelay ?: DEFAULT_BASE_DELAY_SECONDS
                    // Each missing delay falls back on its own: a null baseDelay gives 120 and a
                    // null variableDelay gives 60. With no pollingConfig at all, the result is a
                    // null PollingConfig.
                    val variableDelay = pollingConfig.variableDelay ?: DEFAULT_VARIABLE_DELAY_SECONDS
                    PollingConfig(baseDelay, variableDelay)
                },
                generalInfo.type,
                generalInfo.title,
                generalInfo.messages,
                generalInfo.primaryButton,
                generalInfo.secondaryButton,
            )
        }

        // mapValues keeps every key, null keys included, and converts only the section values.
        val sectionInfos = dataToReturn?.maintenanceInfo?.sectionsInfo?.mapValues { i: Map.Entry<String?, MaintenanceSectionInfoDO> ->
            MaintenanceSectionInfo(
                i.value.maintenanceEnabled,
                i.value.type,
                i.value.title,
                i.value.messages,
                i.value.primaryButton,
                i.value.secondaryButton,
            )
        }

        // Either field is null when nothing is stored.
        return MaintenanceInfo(
            generalInfo,
            sectionInfos,
        )
    }

    suspend fun subscribeToNotifications(): ScreenState {
        // Only success or failure matters: the first fold branch gives Error and the second gives
        // Success, and the response body is never read.
        return maintenanceApiClient.service.maintenance(
            MaintenanceRequestParams(
                agentVersion = MAINTENANCE_NOTIFICATIONS_AGENT_VERSION,
                agentName = MAINTENANCE_NOTIFICATIONS_AGENT_NAME,
                type = MAINTENANCE_SUBSCRIBE_TYPE
            ),
            null
        ).fold(
            { ScreenState.Error },
            { ScreenState.Success }
        )
    }

    companion object {
        private const val MAINTENANCE_NOTIFICATIONS_AGENT_NAME = "MaintenanceNotificationsAgent"
        private const val MAINTENANCE_NOTIFICATIONS_AGENT_VERSION = "1"
        private const val MAINTENANCE_SUBSCRIBE_TYPE = "subscribe"
        private const val MAINTENANCE_MAX_EXPIRATION_TIME = 4 * 60 * 60 * 1000L // 4 hours
        private const val DEFAULT_BASE_DELAY_SECONDS = 120
        private const val DEFAULT_VARIABLE_DELAY_SECONDS = 60
    }
}
