/*
 * Passes consent configuration changes on to the consents status handler. start subscribes to the
 * CONSENTS_GATHERING config tag as strings and moves delivery to the main scheduler. For each
 * result it passes the success value, or null for any other result, to onConsentsChanged. stop
 * disposes whatever handle start stored last.
 */
package com.elrefen.messenger.consentsgathering

import com.elrefen.apiclient.core.highway.capabilities.MonitoredConfigTag
import com.elrefen.apiclient.core.highway.usecase.ListenToConfigChanges
import com.elrefen.consentsgathering.domain.ConsentsGatheringStatus
import java.util.concurrent.atomic.AtomicReference
import unnamed.ApiResult
import unnamed.Disposable2
import unnamed.Disposables
import unnamed.ConsentsGatheringListener
import unnamed.SchedulerProvider

class ConsentsGatheringListenerAdapter(
    private val listenToConfigChanges: ListenToConfigChanges,
    private val consentsHandler: ConsentsGatheringStatus,
) : ConsentsGatheringListener {

    /**
     * Holds the empty reference until start replaces it with the subscription handle; stop casts
     * it to Disposable2.
     */
    private var disposable: AtomicReference<*> = Disposables.emptyReference()

    override fun start() {
        // A second call to start overwrites the stored handle, so stop then disposes only the
        // newest subscription.
        disposable = listenToConfigChanges
            .listen(MonitoredConfigTag.CONSENTS_GATHERING, String::class.java)
            .observeOn(SchedulerProvider.main)
            .subscribe { result ->
                consentsHandler.onConsentsChanged((result as? ApiResult.Success)?.value)
            } as AtomicReference<*>
    }

    override fun stop() {
        (disposable as Disposable2).dispose()
    }
}
