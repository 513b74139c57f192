package com.elrefen.esim.domain

import unnamed.StorageKey

/**
 * Keys of the eSIM values kept in the key-value storage.
 */
object PreferenceKeys {
    @JvmField
    val ESIM_SUPPORTED = StorageKey("esim.device_supports_esim", 5)
}
