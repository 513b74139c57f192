package com.elrefen.esim.data

import unnamed.KeyValueStorage

/**
 * The device's eSIM data: what the system reports through environment, and what the app stored
 * about it in store.
 */
class EsimRepository(val environment: EsimInfoDataSource, val store: KeyValueStorage) {

    /** The device's EID, or null when it can't be read. */
    fun loadDeviceInfo(): String? = environment.getEid()
}
