/*
 * Lists the checks that can explain having no network connectivity.
 */
package com.elrefen.connectivitydiagnostics.domain

enum class NoConnectivityCheck {
    AIRPLANE_MODE,
    SIM_ABSENT,
    MOBILE_DATA_DISABLED,
    ROAMING_DATA_DISABLED,
    APN_ISSUE,
    APN_ISSUE_LITE
}
