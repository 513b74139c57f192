package com.elrefen.messenger.marketingcloud

import com.elrefen.apiclient.core.highway.capabilities.MonitoredConfigTag
import com.elrefen.apiclient.core.highway.usecase.ListenToConfigChanges
import unnamed.SchedulerProvider
import unnamed.StatsSampleRateObserver
import unnamed.Subscriptions

class StatsSampleRateObserverImpl(
    private val listenToConfigChanges: ListenToConfigChanges
) : StatsSampleRateObserver {

    private var subscriptions = Subscriptions.empty()

    /**
     * Every change of the sampling-rate config is read as a primitive int and passed to action on
     * the background scheduler.
     */
    override fun start(action: (Int) -> Unit) {
        subscriptions = listenToConfigChanges
            .listen(
                monitoredConfigTag = MonitoredConfigTag.SALESFORCE_SAMPLING_RATE,
                type = Int::class.javaPrimitiveType
            )
            .observeOn(SchedulerProvider.background)
            .subscribe { action(it.value()) }
    }
}
