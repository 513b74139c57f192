/*
 * Turns the raw diagnostics config from the repository into the domain
 * ConnectivityDiagnosticsConfig by mapping check name strings to NoConnectivityCheck and
 * SlowConnectivityCheck values. The repository is read lazily on the first getDiagnosticsConfig
 * call, and a successful result is kept for the life of the instance. Each call rebuilds the
 * domain object from that cached value. The two private extension functions scan the same string
 * list, and each keeps only the names it recognises.
 */
package com.elrefen.connectivitydiagnostics.domain.usecase.config

import com.elrefen.connectivitydiagnostics.data.api.ConnectivityDiagnosticsConfigDTO
import com.elrefen.connectivitydiagnostics.domain.ConnectivityDiagnosticsConfig
import com.elrefen.connectivitydiagnostics.domain.NoConnectivityCheck
import com.elrefen.connectivitydiagnostics.domain.SlowConnectivityCheck
import unnamed.ApnSmsDiagnosticsConfig
import unnamed.ConnectivityDiagnosticsRepository

internal class GetConnectivityDiagnosticsConfig(
  private val connectivityDiagnosticsRepository: ConnectivityDiagnosticsRepository
) {

  /**
   * Kotlin's default lazy is synchronized, so concurrent first calls still hit the repository
   * once. A null result is cached too and is never fetched again. An exception leaves the value
   * uninitialised, so the next call retries.
   */
  private val lazyConfig =
    lazy {
      connectivityDiagnosticsRepository.getConnectivityDiagnosticsConfig()
    }

  /**
   * Returns null when the repository gave no config; otherwise both check lists are built from the
   * same checks, and absent checks give two empty lists.
   */
  fun getDiagnosticsConfig(): ConnectivityDiagnosticsConfig? =
    lazyConfig.value?.let {
      it.checks.toNoConnectivityDiagnosticsConfigList()
        .let { noConnectivityChecks ->
          it.checks.toSlowConnectivityDiagnosticsConfigList()
            .let { slowConnectivityChecks ->
              ConnectivityDiagnosticsConfig(
                it.isEnabled,
                noConnectivityChecks,
                slowConnectivityChecks,
                it.apnSms?.let { apn ->
                  ApnSmsDiagnosticsConfig(apn.phoneNumber, apn.message)
                }
              )
            }
        }
    }

  /**
   * Matching is exact and case-sensitive. Unknown names are dropped, while order and duplicates
   * are kept, e.g. ["airplaneMode", "foo", "airplaneMode"] gives [AIRPLANE_MODE, AIRPLANE_MODE]. A
   * null list gives an empty one.
   */
  private fun List<String>?.toNoConnectivityDiagnosticsConfigList(): List<NoConnectivityCheck> =
    this?.mapNotNull { check ->
      when (check) {
        CHECK_NO_CONNECTIVITY_MOBILE_DATA_DISABLED -> NoConnectivityCheck.MOBILE_DATA_DISABLED
        CHECK_NO_CONNECTIVITY_AIRPLANE_MODE -> NoConnectivityCheck.AIRPLANE_MODE
        CHECK_NO_CONNECTIVITY_ROAMING_DATA_DISABLED -> NoConnectivityCheck.ROAMING_DATA_DISABLED
        CHECK_NO_CONNECTIVITY_APN_ISSUE -> NoConnectivityCheck.APN_ISSUE
        CHECK_NO_CONNECTIVITY_SIM_ABSENT -> NoConnectivityCheck.SIM_ABSENT
        CHECK_NO_CONNECTIVITY_APN_ISSUE_LITE -> NoConnectivityCheck.APN_ISSUE_LITE
        else -> null
      }
    } ?: emptyList()

  private fun List<String>?.toSlowConnectivityDiagnosticsConfigList(): List<SlowConnectivityCheck> =
    this?.mapNotNull { check ->
      when (check) {
        // Only this name counts as a slow check, so ["simInSlotTwo", "simAbsent"] yields
        // [OB_SIM_IN_SLOT_TWO] here and [SIM_ABSENT] in the other list.
        CHECK_SLOW_CONNECTIVITY_SIM_IN_SLOT_TWO -> SlowConnectivityCheck.OB_SIM_IN_SLOT_TWO
        else -> null
      }
    } ?: emptyList()

  /**
   * Config entries must equal these strings exactly; any other spelling maps to null and that
   * check is silently dropped.
   */
  companion object {
    const val CHECK_NO_CONNECTIVITY_APN_ISSUE_LITE = "apnIssueLite"
    const val CHECK_NO_CONNECTIVITY_MOBILE_DATA_DISABLED = "mobileDataDisabled"
    const val CHECK_NO_CONNECTIVITY_ROAMING_DATA_DISABLED = "roamingDataDisabled"
    const val CHECK_NO_CONNECTIVITY_SIM_ABSENT = "simAbsent"
    const val CHECK_NO_CONNECTIVITY_APN_ISSUE = "apnIssue"
    const val CHECK_NO_CONNECTIVITY_AIRPLANE_MODE = "airplaneMode"
    const val CHECK_SLOW_CONNECTIVITY_SIM_IN_SLOT_TWO = "simInSlotTwo"
  }

}
