package com.elrefen.connectivitydiagnostics.domain

import unnamed.ApnSmsDiagnosticsConfig

/**
 * The connectivity diagnostics settings the backend sent: whether they run, which checks run for
 * no and for slow connectivity, and the APN SMS to send, if any.
 */
data class ConnectivityDiagnosticsConfig(
    @JvmField val enabled: Boolean,
    @JvmField val noConnectivityChecks: List<NoConnectivityCheck>,
    @JvmField val slowConnectivityChecks: List<SlowConnectivityCheck>,
    @JvmField val apnSmsDiagnosticsConfig: ApnSmsDiagnosticsConfig?
)
