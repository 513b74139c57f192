/*
 * Computes eSIM support in the background and stores the flag under PreferenceKeys.ESIM_SUPPORTED.
 */
package com.elrefen.esim.domain

import com.elrefen.esim.data.EsimRepository
import kotlinx.coroutines.launch
import unnamed.DefaultCoroutineScope

class SaveDeviceSupportsEsim(
    val applicationCoroutineScope: DefaultCoroutineScope, private val esimInfo: GetEsimInfo, private val repository: EsimRepository
) {

    /**
     * Returns at once, and the flag is written only when the launched coroutine finishes. Reads
     * made right after this call may still see the old value.
     */
    fun saveDeviceSupport() {
        applicationCoroutineScope.launch {
            val esimSupported = esimInfo().esimSupported
            repository.store.putBoolean(PreferenceKeys.ESIM_SUPPORTED, esimSupported)
        }
    }
}
