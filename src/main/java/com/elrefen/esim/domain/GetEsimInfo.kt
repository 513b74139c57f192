package com.elrefen.esim.domain

import com.elrefen.esim.data.EsimRepository
import kotlinx.coroutines.Dispatchers
import unnamed.EsimInfo
import unnamed.EsimStatusReader
import kotlin.coroutines.CoroutineContext

/**
 * Tells whether this device supports eSIM (eUICC enabled and allowed by the server), with its EID
 * when it does.
 */
class GetEsimInfo internal constructor(
    val repository: EsimRepository,
    internal val isDeviceAllowed: IsDeviceAllowedByServerForEsim
) : EsimStatusReader {
    suspend operator fun invoke(): DeviceEsimInfo = getDeviceEsimInfoInvoke2(this)

    override val dispatcher: CoroutineContext get() = Dispatchers.IO

    /** The web bridge's reading of the same answer; this check knows no blacklist. */
    override suspend fun readStatus(): EsimInfo = invoke().let { EsimInfo(it.deviceInfo, it.esimSupported, false) }
}
