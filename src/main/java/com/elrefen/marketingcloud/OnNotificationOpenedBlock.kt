/*
 * When owner reports the SDK enabled, this records one opened-push count stat through the business
 * events tracker, scaled by the current stats sample rate.
 */
package com.elrefen.marketingcloud

import com.elrefen.statistics.businessevents.StatType

import unnamed.BusinessEventStat

internal class OnNotificationOpenedBlock(
    private val owner: MarketingCloud,
    private val marketingCloud: MarketingCloud
) {

    suspend fun run() {
        if (owner.isSdkEnabled()) {
            // With a sample rate of 10, the stat is sent with value 10 and sampleRate 10.
            val sampleRate = marketingCloud.getStatsSampleRate()
            marketingCloud.businessEventsTracker.statsTracker.track(
                BusinessEventStat(
                    type = StatType.COUNT,
                    name = "salesforce.push.opened",
                    value = 1 * sampleRate,
                    sampleRate = sampleRate
                )
            )
        }
    }
}
