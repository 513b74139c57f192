/*
 * Runs the given suspend block only if the SDK is reported enabled at call time.
 */
package com.elrefen.marketingcloud

internal class OnSdkEnabledBlock(
    private val marketingCloud: MarketingCloud,
    private val apiCallBlock: suspend () -> Unit
) {

    suspend fun run() {
        if (marketingCloud.isSdkEnabled()) {
            apiCallBlock()
        }
    }
}
