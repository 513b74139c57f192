package com.elrefen.esim.domain

import com.elrefen.esim.data.EsimRepository

/**
 * Tells whether this device supports eSIM (eUICC enabled and allowed by the server), with its EID
 * when it does.
 */
class GetEsimInfo internal constructor(
    val repository: EsimRepository,
    internal val isDeviceAllowed: IsDeviceAllowedByServerForEsim
) {
    suspend operator fun invoke(): DeviceEsimInfo = getDeviceEsimInfoInvoke2(this)
}
