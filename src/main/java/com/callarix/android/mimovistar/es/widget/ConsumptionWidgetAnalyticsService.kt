/*
 * Records widget analytics events on an IntentService worker thread. On Android O and later,
 * onCreate puts the service in the foreground, which the job services expect because they start it
 * with startForegroundService. onStartCommand injects analyticsManager before the base class
 * queues the intent for onHandleIntent. onHandleIntent reads the extra stored under actionName and
 * maps each known value to one tracking call.
 */
package com.callarix.android.mimovistar.es.widget

import android.app.IntentService
import android.content.Intent
import android.os.Build
import android.os.IBinder
import com.callarix.android.mimovistar.es.R
import com.callarix.android.mimovistar.es.analytics.AnalyticsManager
import com.callarix.android.mimovistar.es.notifications.NotificationHelper
import com.callarix.android.mimovistar.es.presentation.MiMovistarApp
import com.callarix.android.mimovistar.es.utils.Logger
import javax.inject.Inject

class ConsumptionWidgetAnalyticsService : IntentService("ConsumptionWidgetAnalyticsService") {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    override fun onCreate() {
        Logger.debug("WIDGET :: notification create")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val widgetNameWithVersion = getString(R.string.bgs_title)
            // This call follows startForegroundService from the job services. The notification
            // title comes from the bgs_title string resource.
            startForeground(
                Int.MAX_VALUE, NotificationHelper.buildNotification(
                    widgetNameWithVersion,
                    applicationContext
                )
            )
        }

        super.onCreate()
    }

    override fun onBind(intent: Intent): IBinder? {
        return null // no binding behavior
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Injection runs on every start command, before super hands the intent to the worker
        // thread, where onHandleIntent then reads analyticsManager.
        MiMovistarApp.appComponent?.inject(this)
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onHandleIntent(intent: Intent?) {
        val action: String? = intent?.extras?.getString(actionName)
        // An action that is missing or unknown matches no branch, so the intent is dropped without
        // tracking anything.
        when (action) {
            actionBalnceNeed -> analyticsManager.trackLink("linkToNeedBalance")
            actionDataNeed -> analyticsManager.trackLink("linkToNeedData")
            actionAnalytics -> analyticsManager.trackWidgetUpdate()
            actionWidget -> analyticsManager.trackWidgetOpen()
        }

    }

    companion object {

        /**
         * actionName is the extra key written by ConsumptionWidgetAnalyticsJobService. The other
         * constants are the action values that onHandleIntent compares against.
         */
        const val actionWidget = "acvs4hg6jd5ghfd"
        const val actionName = "1234567jhgfcvbn"
        const val actionBalnceNeed = "sdflgdhioe54894i489"
        const val actionDataNeed = "lkjasf894kdjfhg75"
        const val actionAnalytics = "sfrg4w56hdfg"
    }
}
