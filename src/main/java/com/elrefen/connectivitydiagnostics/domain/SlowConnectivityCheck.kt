/*
 * Lists the single check available for explaining slow network connectivity.
 */
package com.elrefen.connectivitydiagnostics.domain

enum class SlowConnectivityCheck {
    OB_SIM_IN_SLOT_TWO
}
