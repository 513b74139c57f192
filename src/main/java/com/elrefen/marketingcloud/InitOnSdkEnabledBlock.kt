package com.elrefen.marketingcloud

internal class InitOnSdkEnabledBlock(private val owner: MarketingCloud, private val marketingCloud: MarketingCloud) {

    suspend fun run() {
        // Skips both when the SDK is disabled and when it is already initialized, so repeated runs
        // do nothing.
        if (!owner.isSdkEnabled() || marketingCloud.sdkInitialized.get()) {
            return
        }
        val contactKey = marketingCloud.getContactKey()
        // Without a stored contact key the installation id is used instead.
        marketingCloud.initSdk(contactKey ?: marketingCloud.getInstallationId())

        // Remote sample rate changes are stored through the listener from now on.
        marketingCloud.statsSampleRateObserver.observe(StatsSampleRateConfigListener(marketingCloud))
    }
}
