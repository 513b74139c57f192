/*
 * Reads and writes three persisted Marketing Cloud settings (contact key, stats sample rate and
 * SDK-enabled flag) through storage.preferences. Every call switches to diskDispatcher with
 * withContext, so callers may invoke these suspend functions from any coroutine context. Each
 * getter falls back to a default when its key holds nothing.
 */
package com.elrefen.marketingcloud.data

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import unnamed.MarketingCloudKeys
import unnamed.MarketingCloudStorage

class MarketingCloudRepository(
    private val storage: MarketingCloudStorage,
    private val diskDispatcher: CoroutineDispatcher,
) {

    suspend fun getContactKey(): String = withContext(diskDispatcher) {
        // A key never stored reads as empty, as a cleared one does.
        storage.preferences.getString(MarketingCloudKeys.CONTACT_KEY) ?: ""
    }

    suspend fun getStatsSampleRate(): Int = withContext(diskDispatcher) {
        // With no stored rate, including after setStatsSampleRate(null), this returns 1.
        storage.preferences.getInt(MarketingCloudKeys.STATS_SAMPLE_RATE, 1)
    }

    suspend fun isSdkEnabled(): Boolean = withContext(diskDispatcher) {
        // The SDK reads as disabled until setIsSdkEnabled(true) has stored the flag.
        storage.preferences.getBoolean(MarketingCloudKeys.IS_SDK_ENABLED, false)
    }

    suspend fun setContactKey(contactKey: String): Unit = withContext(diskDispatcher) {
        storage.preferences.putString2(MarketingCloudKeys.CONTACT_KEY, contactKey)
    }

    suspend fun setIsSdkEnabled(isSdkEnabled: Boolean): Unit = withContext(diskDispatcher) {
        storage.preferences.putBoolean2(MarketingCloudKeys.IS_SDK_ENABLED, isSdkEnabled)
    }

    suspend fun setStatsSampleRate(statsSampleRate: Int?): Unit = withContext(diskDispatcher) {
        // A null rate clears the stored value.
        if (statsSampleRate != null) {
            storage.preferences.putInt2(MarketingCloudKeys.STATS_SAMPLE_RATE, statsSampleRate)
        } else {
            storage.preferences.clearKey(MarketingCloudKeys.STATS_SAMPLE_RATE)
        }
    }
}
