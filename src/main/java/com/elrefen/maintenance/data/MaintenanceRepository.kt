/*
 * Builds a MaintenanceState from cached maintenance info and refreshes that cache from the API,
 * keeping logged and guest entries apart. getMaintenanceState loads the entry for the current
 * account kind, removes one past its expiry window and fills in defaults. refresh fetches on the
 * background context, then writes or removes the stored entry. Both its success and error paths
 * resolve with getMaintenanceState, so callers get state read back from storage.
 */
package com.elrefen.maintenance.data

import com.elrefen.deferred.ExecutionContext
import com.elrefen.deferred.Promise
import com.elrefen.deferred.pipe
import com.elrefen.deferred.resolvedPromise
import unnamed.CachePolicy
import unnamed.Clock
import unnamed.DeferredFactory
import unnamed.HasLoggedAccount
import unnamed.MaintenanceApiClient
import unnamed.MaintenanceGeneralState
import unnamed.MaintenanceState
import unnamed.MaintenanceStorage
import unnamed.NetworkPolicy
import unnamed.PinPreferenceKeys
import unnamed.PollingConfig
import unnamed.SectionState
import com.elrefen.maintenance.data.storage.MaintenanceInfoStorageDTO

class MaintenanceRepository(
  private val maintenanceStorage: MaintenanceStorage,
  private val maintenanceApiClient: MaintenanceApiClient,
  private val timeProvider: Clock,
  private val deferredFactory: DeferredFactory,
  private val hasLoggedAccount: HasLoggedAccount,
) {

  fun getMaintenanceState(): MaintenanceState {
    val isAuthenticated = hasLoggedAccount.invoke()
    var maintenanceInfoDTO = maintenanceStorage.load(isAuthenticated)?.maintenanceInfo
    val maintenanceInfoStorageDTO = maintenanceStorage.load(isAuthenticated)
    maintenanceInfoStorageDTO?.let {
      // 4 * 60 * 60 * 1000 is 14,400,000. It is added to the stored timestamp and compared with
      // currentTimeMillis, so both are in milliseconds.
      val expirationSeconds = 4 * 60 * 60 * 1000 // 4 hours
      val expirationTimeSeconds = it.timestamp + expirationSeconds
      // Removes an entry older than the window and drops the loaded DTO, so the state below is
      // built as if nothing were stored.
      if (expirationTimeSeconds < timeProvider.currentTimeMillis()) {
        val preferences =
          if (isAuthenticated) {
            maintenanceStorage.loggedPreferences
          } else {
            maintenanceStorage.guestPreferences
          }
        preferences.remove(PinPreferenceKeys.MAINTENANCE_INFO)
        maintenanceInfoDTO = null
      }
    }
    // With nothing stored, the result has maintenance disabled, baseDelay 120, variableDelay 60,
    // null texts and an empty section map.
    return MaintenanceState(
      maintenanceInfoDTO?.general.let {
        MaintenanceGeneralState(
          maintenanceEnabled = it?.maintenanceEnabled == true,
          pollingConfig =
            PollingConfig(
              baseDelay = it?.pollingConfig?.baseDelay ?: 2 * 60,
              variableDelay = it?.pollingConfig?.variableDelay ?: 60,
            ),
          message = it?.message,
          title = it?.title,
          button = it?.button,
        )
      },
      maintenanceInfoDTO?.sections?.entries
        ?.map {
          it.key to
            SectionState(
              maintenanceEnabled = it.value.maintenanceEnabled,
              message = it.value.message,
              title = it.value.title,
              button = it.value.button,
            )
        }
        ?.toMap()
        .orEmpty(),
    )
  }

  /**
   * A success with a null value leaves storage untouched and still resolves with the current
   * stored state.
   */
  fun refresh(): Promise {
    val isAuthenticated = hasLoggedAccount.invoke()
    return maintenanceApiClient.client
      .execute(
        if (isAuthenticated) {
          // Logged accounts fetch with CachePolicy and guests with NetworkPolicy.
          CachePolicy()
        } else {
          NetworkPolicy()
        }
      )
      .pipe(
        ExecutionContext.Background.Default,
        onSuccess = { result ->
          result.value?.let { maintenanceInfoDTO ->
            with(maintenanceInfoDTO.general) {
              val preferences =
                if (isAuthenticated) {
                  maintenanceStorage.loggedPreferences
                } else {
                  maintenanceStorage.guestPreferences
                }
              // When the response has neither general nor sections, the entry is removed, so the
              // next read falls back to defaults.
              if (this == null && maintenanceInfoDTO.sections == null) {
                preferences.remove(PinPreferenceKeys.MAINTENANCE_INFO)
              } else {
                // This timestamp is what getMaintenanceState later checks against the expiry
                // window.
                val timestamp = timeProvider.currentTimeMillis()
                val jsonMaintenanceInfoIfExists =
                  maintenanceStorage.serializer.serialize(
                    MaintenanceInfoStorageDTO(maintenanceInfoDTO, timestamp)
                  )
                preferences.put(PinPreferenceKeys.MAINTENANCE_INFO, jsonMaintenanceInfoIfExists)
              }
            }
          }
          deferredFactory.resolvedPromise(getMaintenanceState())
        },
        onError = { deferredFactory.resolvedPromise(getMaintenanceState()) },
      )
  }
}
