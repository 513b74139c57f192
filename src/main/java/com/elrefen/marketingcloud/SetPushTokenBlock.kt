/*
 * Hands the push token to marketingCloud's SDK, but only while owner reports the SDK enabled.
 */
package com.elrefen.marketingcloud

internal class SetPushTokenBlock(
    private val owner: MarketingCloud,
    private val marketingCloud: MarketingCloud,
    private val pushToken: String
) {

    suspend fun run() {
        if (owner.isSdkEnabled()) {
            marketingCloud.sdk.setPushToken(pushToken)
        }
    }
}
