/*
 * Serves as an observer callback. Each remote sample rate, possibly null, is stored inside a
 * coroutine launched on the application scope.
 */
package com.elrefen.marketingcloud

import kotlinx.coroutines.launch

internal class StatsSampleRateConfigListener(private val marketingCloud: MarketingCloud) : (Int?) -> Unit {

    /**
     * This returns before the value is stored, because launch does not wait for the coroutine.
     */
    override fun invoke(remoteSampleRate: Int?) {
        marketingCloud.applicationScope.launch {
            marketingCloud.setStatsSampleRate(remoteSampleRate)
        }
    }
}
