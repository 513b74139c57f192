/*
 * Reads the enabled flag, updates local config, then checks the flag again. If it is off, the SDK
 * is disabled. If it is on, the SDK is either initialized once or given the stored contact key,
 * and an off-to-on change also enables it and hands over any push token.
 */
package com.elrefen.marketingcloud

internal class InitIfNeededBlock(private val marketingCloud: MarketingCloud) {

    suspend fun run() {
        // This is read before updateLocalConfig, so the later check can tell whether the flag was
        // off when this run began.
        val previousSdkEnabled = marketingCloud.isSdkEnabled()
        marketingCloud.updateLocalConfig()
        if (!marketingCloud.isSdkEnabled()) {
            marketingCloud.sdk.disable()
            return
        }
        val contactKey = marketingCloud.getContactKey()
        if (marketingCloud.sdkInitialized.get()) {
            contactKey?.let {
                marketingCloud.sdk.setContactKey(it)
            }
        } else {
            marketingCloud.initSdk(contactKey)
            marketingCloud.statsSampleRateObserver.observe(StatsSampleRateConfigListener(marketingCloud))
        }
        // Only when the SDK has just become enabled.
        if (!previousSdkEnabled) {
            marketingCloud.sdk.enable()
            marketingCloud.getPushToken.get().invoke()?.let {
                marketingCloud.sdk.setPushToken(it)
            }
        }
    }
}
