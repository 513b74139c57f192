/*
 * Pushes analytics user properties to the tracker whenever account state or session data changes.
 * A filtered list pairs each enabled property with a producer that computes its string value at
 * send time. Two triggers, a local broadcast receiver and an account state listener, both feed
 * sendUserProperties. start registers both triggers and stop removes them.
 */
package com.elrefen.statistics.analytics

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.elrefen.commons.concurrent.JobConfig
import com.elrefen.commons.log.Logger
import com.elrefen.messenger.multiaccount.dispatcher.AccountStateDispatcher
import com.elrefen.statistics.analytics.UserProperty.ACTIVATE_KINDRED
import com.elrefen.statistics.analytics.UserProperty.IS_ADMIN
import com.elrefen.statistics.analytics.UserProperty.USER_ID
import com.elrefen.statistics.analytics.UserProperty.USER_LOGGED
import com.elrefen.statistics.analytics.UserProperty.USER_MULTI_LOGIN
import com.elrefen.statistics.ioc.StatisticsConfig
import unnamed.AccountStateListener
import unnamed.AnalyticsConstants
import unnamed.AnalyticsTracker
import unnamed.AnalyticsUserPropertiesUpdater
import unnamed.Logger2
import unnamed.ReceiverRegistry

class EnabledAnalyticsUserPropertiesUpdater(
    private val analyticsTracker: AnalyticsTracker,
    private val statisticsConfig: StatisticsConfig,
    private val accountStateDispatcher: AccountStateDispatcher,
    private val localBroadcastManager: ReceiverRegistry,
    private val jobDispatcher: Logger2,
) : AnalyticsUserPropertiesUpdater {
    /**
     * Only properties in ANALYTICS_USER_PROPERTIES pass the filter, in the order written here.
     * Every producer except USER_ID ignores its argument and reads statisticsConfig on each call,
     * so each send sees current values. For example, USER_MULTI_LOGIN gives "true" for two
     * accounts and "false" for one.
     */
    private val enabledProperties: List<Pair<UserProperty, (String?) -> String?>> =
        AnalyticsConstants.ANALYTICS_USER_PROPERTIES.toSet().let { enabledUserProperties ->
            listOf(
                USER_ID to { userId: String? -> userId },
                IS_ADMIN to { _: String? -> "${statisticsConfig.getUserSubscriptionFeaturesConfig.getUserId().value}" },
                USER_MULTI_LOGIN to { _: String? -> "${statisticsConfig.getUserAccounts.get().accounts().size > 1}" },
                USER_LOGGED to { _: String? -> "${statisticsConfig.hasLoggedAccount.get().get()}" },
                ACTIVATE_KINDRED to { _: String? ->
                    // The property reports whether kindred is currently enabled.
                    "${statisticsConfig.kindredActive.value.isEnabled()}"
                },
            ).filter { (property, _) -> property in enabledUserProperties }
        }
    private val accountReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Logger.d(TAG, "Updating properties due config changed")
            // Runs directly in the receiver callback, not through jobDispatcher, and takes the
            // user id from statisticsConfig instead of the intent.
            sendUserProperties(statisticsConfig.userId.value)
        }
    }
    /**
     * Only a successful account state triggers a send; failures are ignored.
     */
    private val accountStateListener = AccountStateListener { initialAccountState ->
        initialAccountState.onSuccess { userId: String ->
            jobDispatcher.execute(
                JobConfig.ANALYTICS,
            ) {
                sendUserProperties(userId)
            }
        }
    }

    companion object {
        private const val TAG = "EnabledAnalyticsUserPropertiesUpdater"
    }

    override fun start() {
        Logger.i(TAG, "initialize")

        val notifyConfigChangeFilter = IntentFilter().apply {
            addAction("com.elrefen.messenger.action.session_data_renewed")
        }

        localBroadcastManager.registerReceiver(accountReceiver, notifyConfigChangeFilter)
        accountStateDispatcher.addListener(accountStateListener)
    }

    /**
     * A null userId becomes the USER_ID value as it is.
     */
    private fun sendUserProperties(userId: String?) {
        enabledProperties.forEach { (property, dataProducer) ->
            analyticsTracker.setUserProperty(property.propertyName, dataProducer(userId))
        }
    }

    /**
     * Removes both registrations made in start, so neither trigger sends afterwards.
     */
    override fun stop() {
        localBroadcastManager.unregisterReceiver(accountReceiver)
        accountStateDispatcher.removeListener(accountStateListener)
    }
}
