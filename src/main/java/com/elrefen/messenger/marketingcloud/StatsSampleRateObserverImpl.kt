package com.elrefen.messenger.marketingcloud

import com.elrefen.apiclient.core.highway.capabilities.MonitoredConfigTag
import com.elrefen.apiclient.core.highway.usecase.ListenToConfigChanges
import unnamed.SchedulerProvider
import unnamed.StatsSampleRateObserver
import unnamed.Disposable2
import io.reactivex.disposables.Disposables

class StatsSampleRateObserverImpl(
    private val listenToConfigChanges: ListenToConfigChanges
) : StatsSampleRateObserver {

    private var subscriptions: Disposable2 = Disposables.empty()

    /**
     * Every change of the sampling-rate config is read as a primitive int and passed to action on
     * the background scheduler; a change that carries no value passes nothing.
     */
    override fun start(action: (Int) -> Unit) {
        subscriptions = listenToConfigChanges
            .listen(
                tag = MonitoredConfigTag.SALESFORCE_SAMPLING_RATE,
                responseClass = Int::class.javaPrimitiveType!!
            )
            .observeOn(SchedulerProvider.io)
            .subscribe { it.getOrNull()?.let(action) }
    }
}
