/*
 * Keeps the stored Adobe statistics config in step with remote config changes. After start, each
 * emission for the ADOBE_STATISTICS_CONFIG tag is handled on the io scheduler, turned into an
 * AdobeStatisticsConfig and written to storage.
 */
package com.elrefen.messenger.adobe.configlistener

import com.elrefen.adobe.domain.AdobeStatisticsConfig
import com.elrefen.apiclient.core.highway.capabilities.MonitoredConfigTag
import com.elrefen.apiclient.core.highway.usecase.ListenToConfigChanges
import java.util.concurrent.atomic.AtomicReference
import unnamed.ApiProvider
import unnamed.ApiResult
import unnamed.Disposables
import unnamed.PinPreferenceKeys
import unnamed.SchedulerProvider

class AdobeStatisticsConfigListener(
    private val configChangeListener: ListenToConfigChanges,
    private val apiProvider: ApiProvider
) {

    /**
     * Holds the empty reference until start replaces it with the subscription handle.
     */
    var configSubscription: AtomicReference<*> = Disposables.emptyReference()

    fun start() {
        configSubscription = configChangeListener.listen(
            MonitoredConfigTag.ADOBE_STATISTICS_CONFIG,
            AdobeStatisticsConfigData::class.java
        ).observeOn(SchedulerProvider.io).subscribe(
            { result ->
                val data = (result as? ApiResult.Success)?.value
                // Any non-success result gives null here, and that null is still written to
                // storage.
                val adobeStatisticsConfig = data?.let { AdobeStatisticsConfig(
                    it.screenNamesToTrack
                ) }
                apiProvider.storage.put(
                    PinPreferenceKeys.adobeStatisticsConfig,
                    adobeStatisticsConfig,
                    AdobeStatisticsConfig::class.java
                )
            }
        ) as AtomicReference<*>
    }
}
