/*
 * Listens for changes to the LivePerson config flag on the default scheduler. A true value enables
 * the link handler and initializes LivePerson, while false or a missing value disables the
 * activity holder. The handle the subscription returns replaces the initial value held in
 * pendingSubscription.
 */
package com.elrefen.messenger.liveperson.adapter

import com.elrefen.apiclient.core.highway.capabilities.MonitoredConfigTag
import com.elrefen.apiclient.core.highway.usecase.ListenToConfigChanges
import com.elrefen.liveperson.LivePerson
import unnamed.ActivityHolder
import unnamed.AdjustLinkHandlerHolder
import unnamed.SchedulerProvider
import unnamed.pT1
import java.util.concurrent.atomic.AtomicReference

class LivePersonConfigListener(
    private val configChangeListener: ListenToConfigChanges,
    private val adjustLinkHandlerHolder: AdjustLinkHandlerHolder,
    private val activityHolder: ActivityHolder,
    private val livePerson: LivePerson
) {

    /**
     * Starts as pT1.e() and is replaced by the subscription handle when start runs.
     */
    private var pendingSubscription: AtomicReference<*> = pT1.e()

    fun start() {
        pendingSubscription =
            configChangeListener
                .listen(MonitoredConfigTag.LIVE_PERSON_CONFIG, Boolean::class.java)
                .n(SchedulerProvider.defaultScheduler)
                .r { result ->
                    val enabled = result.c() as Boolean?
                    if (enabled == true) {
                        adjustLinkHandlerHolder.enable()
                        livePerson.init()
                    } else if (enabled == false || enabled == null) {
                        activityHolder.disable()
                    }
                }
    }
}
