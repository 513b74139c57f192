/*
 * Configures and starts a marketing SDK from injected collaborators. updateLocalConfig turns the
 * feature flag into stored state, and initSdk builds the SDK configuration from static config plus
 * a caller-supplied contact key, initializes the SDK, then raises sdkInitialized.
 */
package com.elrefen.marketingcloud

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineDispatcher

import unnamed.ApplicationScope
import unnamed.BusinessEventsTracker
import unnamed.ClearConfig
import unnamed.GetContactKey
import unnamed.GetInstallationId
import unnamed.GetMarketingCloudStaticConfig
import unnamed.GetNotificationPendingIntent
import unnamed.GetPushToken
import unnamed.GetStatsSampleRate
import unnamed.InstanceProvider
import unnamed.IsFeatureEnabled
import unnamed.IsSdkEnabled
import unnamed.MarketingCloudSdk
import unnamed.MarketingCloudSdkConfig
import unnamed.SetContactKey
import unnamed.SetIsSdkEnabled
import unnamed.SetStatsSampleRate
import unnamed.StatsSampleRateObserver

class MarketingCloud(
    val sdk: MarketingCloudSdk,
    val getNotificationPendingIntent: GetNotificationPendingIntent,
    val getMarketingCloudStaticConfig: GetMarketingCloudStaticConfig,
    val getInstallationId: GetInstallationId,
    val setContactKey: SetContactKey,
    val getContactKey: GetContactKey,
    val setIsSdkEnabled: SetIsSdkEnabled,
    val isSdkEnabled: IsSdkEnabled,
    val isFeatureEnabled: IsFeatureEnabled,
    val setStatsSampleRate: SetStatsSampleRate,
    val getStatsSampleRate: GetStatsSampleRate,
    clearConfig: ClearConfig,
    mainDispatcher: CoroutineDispatcher,
    defaultDispatcher: CoroutineDispatcher,
    val applicationScope: ApplicationScope,
    val businessEventsTracker: BusinessEventsTracker,
    val statsSampleRateObserver: StatsSampleRateObserver,
    val getPushToken: InstanceProvider<GetPushToken>
) {

    /**
     * Set only after sdk.initialize returns, so an initialize that throws leaves it false; the
     * atomic type lets other threads read it.
     */
    val sdkInitialized = AtomicBoolean(false)

    // Stores the feature flag as whether the SDK is enabled; with the flag off the stored contact
    // key is cleared too.
    suspend fun updateLocalConfig() {
        val enabled = isFeatureEnabled()
        // The key is cleared before the flag is stored, so by the time disabled is recorded the
        // key is already gone.
        if (!enabled) setContactKey(null)
        setIsSdkEnabled(enabled)
    }

    fun initSdk(contactKey: String?) {
        // Kotlin destructuring is positional, so these seven names bind to component1 through
        // component7 in order; reordering the config type's fields would silently swap values.
        val (appId, accessToken, senderId, notificationIcon, trackingEnabled, autoDismissEnabled, useScene) = getMarketingCloudStaticConfig()
        sdk.initialize(
            MarketingCloudSdkConfig(
                appId,
                accessToken,
                senderId,
                notificationIcon,
                contactKey,
                trackingEnabled,
                autoDismissEnabled,
                getNotificationPendingIntent::invoke,
                useScene
            )
        )
        sdkInitialized.set(true)
    }
}
