package com.elrefen.consentsgathering.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.ConsentsGatheringConfigKeys

/**
 * Whether the consents gathering flow is ready to be shown: true once the app asks for it.
 */
class ConsentsGatheringStatus {
    private val ready = MutableStateFlow(false)

    fun setReady(value: Boolean) {
        ready.value = value
    }

    /** The consents gathering config last received: its URL, and whether the flow is on (a URL is set). */
    val config = android.os.Bundle()

    /** The remote config's consents gathering URL changed: the flow is ready while one is set. */
    fun onConsentsChanged(url: String?) {
        config.putString(ConsentsGatheringConfigKeys.URL, url)
        config.putBoolean(ConsentsGatheringConfigKeys.ENABLED, url != null)
        setReady(url != null)
    }

    fun observe(): Flow<Boolean> = ready
}
