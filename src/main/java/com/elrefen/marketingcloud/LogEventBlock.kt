/*
 * Sends the event name to marketingCloud's SDK, but only while owner reports the SDK enabled.
 */
package com.elrefen.marketingcloud

internal class LogEventBlock(
    private val owner: MarketingCloud,
    private val marketingCloud: MarketingCloud,
    private val eventName: String,
    private val attribute: String
) {

    suspend fun run() {
        if (owner.isSdkEnabled()) {
            marketingCloud.sdk.logEvent(eventName)
        }
    }
}
