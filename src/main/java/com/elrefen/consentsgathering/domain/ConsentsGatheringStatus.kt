package com.elrefen.consentsgathering.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Whether the consents gathering flow is ready to be shown: true once the app asks for it.
 */
class ConsentsGatheringStatus {
    private val ready = MutableStateFlow(false)

    fun setReady(value: Boolean) {
        ready.value = value
    }

    /** The remote config's consents gathering URL changed: the flow is ready while one is set. */
    fun onConsentsChanged(url: String?) {
        setReady(url != null)
    }

    fun observe(): Flow<Boolean> = ready
}
