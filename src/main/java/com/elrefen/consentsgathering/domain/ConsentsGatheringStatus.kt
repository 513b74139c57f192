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

    fun observe(): Flow<Boolean> = ready
}
