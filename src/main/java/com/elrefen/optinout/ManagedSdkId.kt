/*
 * Names the managed SDKs; key() prefixes an SDK's id to form its preference key.
 */
package com.elrefen.optinout

import unnamed.PreferencesNames

enum class ManagedSdkId(val id: String) {
    SPATIAL_BUZZ("spatial_buzz");

    fun key(): String {
        return PreferencesNames.managedSdkKeyPrefix.value + id
    }
}
