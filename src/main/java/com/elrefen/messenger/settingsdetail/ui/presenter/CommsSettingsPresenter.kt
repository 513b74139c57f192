/*
 * Loads the notification settings off the main thread and turns them into view calls for the
 * marketing and service communications rows. showNotificationsSettings runs mvnoUseCase on the
 * disk I/O scheduler and delivers the result on the main thread, to onNotificationsSettings on
 * success or onNotificationsSettingsError on failure. Both callbacks use view, so view must be
 * assigned before a load starts. The URL stored by showMarketingNotificationsSwitch is read later
 * by showMarketingDescription, so once a URL exists the general description replaces the activate
 * or deactivate text.
 */
package com.elrefen.messenger.settingsdetail.ui.presenter

import com.elrefen.commons.log.Logger
import com.elrefen.messenger.mvno.usecase.MvnoCommsUseCase
import com.elrefen.messenger.mvno.usecase.NotificationsSettingsUseCase
import com.elrefen.statistics.analytics.AnalyticsTracker
import io.reactivex.internal.functions.Functions
import java.util.concurrent.atomic.AtomicReference
import unnamed.CallableSource
import unnamed.CallbackObserver
import unnamed.CommsSettings.MarketingCommsSetting
import unnamed.CommsSettings.ServiceCommsSetting
import unnamed.DisposableFactory
import unnamed.MarketingCommsModule
import unnamed.MarketingLinkStore
import unnamed.NotificationsSettings
import unnamed.SchedulerProvider
import unnamed.ServiceCommsModule
import unnamed.UiSchedulers
import unnamed.UseCaseCallable

class CommsSettingsPresenter(
    val marketingModule: MarketingCommsModule,
    val serviceModule: ServiceCommsModule,
    val mvnoUseCase: MvnoCommsUseCase,
    val notificationsUseCase: NotificationsSettingsUseCase,
    val marketingLinkStore: MarketingLinkStore,
    val analytics: AnalyticsTracker
) {
    /**
     * Set by showMarketingNotificationsSwitch; while it is non-null, showMarketingDescription
     * picks the general description whatever the switch state.
     */
    private var marketingCommsUrl: String? = null

    lateinit var view: CommsSettingsView

    /**
     * Holds the observer of the most recent load so the fragment can dispose it in onDestroyView.
     */
    var pendingSubscription: AtomicReference<*> = DisposableFactory.empty()

    fun showNotificationsSettings() {
        val observer = CallbackObserver(
            ::onNotificationsSettings,
            ::onNotificationsSettingsError,
            Functions.EMPTY_ACTION
        )
        CallableSource(UseCaseCallable(mvnoUseCase, 4), 0)
            .subscribeOn(SchedulerProvider.diskIO)
            .toMaybe()
            .observeOn(UiSchedulers.mainThread())
            .subscribe(observer)
        // Only the newest observer is kept, so a later call replaces this reference.
        pendingSubscription = observer
    }

    private fun onNotificationsSettings(notificationsSetting: NotificationsSettings) {
        val marketingComms = notificationsSetting.marketingComms
        val serviceComms = notificationsSetting.serviceComms
        // With both settings present the divider is shown between the rows; with only one, the
        // divider stays hidden; with neither, nothing is shown and retry is not offered either.
        if (marketingComms != null && serviceComms != null) {
            showMarketingNotificationsSwitch(marketingComms)
            view.showCommsDivider()
            applyServiceSetting(serviceComms)
        } else if (marketingComms != null) {
            showMarketingNotificationsSwitch(marketingComms)
        } else if (serviceComms != null) {
            applyServiceSetting(serviceComms)
        }
    }

    private fun onNotificationsSettingsError(error: Throwable) {
        Logger.error(
            "CommsSettingsPresenter",
            "Something went wrong loading notifications settings ${error.message}"
        )
        // The retry button in the fragment hides this view and calls showNotificationsSettings
        // again.
        view.showRetry()
    }

    fun showMarketingNotificationsSwitch(marketingSetting: MarketingCommsSetting) {
        val marketingCommsUrl = marketingSetting.url
        // Must be stored before showMarketingDescription runs, because that method reads this
        // field.
        this.marketingCommsUrl = marketingCommsUrl
        // A null URL gives a null action, which tells the view to leave the info link alone.
        val linkAction = marketingCommsUrl?.let { { marketingLinkStore.openLink(it) } }
         val isMarketUrlEnabled = marketingSetting.enabled
        showMarketingDescription(isMarketUrlEnabled)
        view.showMarketingComms(isMarketUrlEnabled, linkAction)
    }

    private fun applyServiceSetting(serviceSetting: ServiceCommsSetting) {
        val isServiceCommsEnabled = serviceSetting.enabled
        showServiceDescription(isServiceCommsEnabled)
        view.showServiceComms(isServiceCommsEnabled)
    }

    fun showMarketingDescription(enabled: Boolean) {
        // Branch order decides the text: with url set and enabled true, the general description
        // wins; only without a URL does enabled choose activate or deactivate.
        when {
            marketingCommsUrl != null -> view.showMarketingCommsGeneralDescription()
            enabled -> view.showDeactivateMarketingCommsDescription()
            !enabled -> view.showActivateMarketingCommsDescription()
        }
    }

    /**
     * Service settings have no URL, so the text depends only on enabled.
     */
    fun showServiceDescription(enabled: Boolean) {
        if (enabled) {
            view.showDeactivateServiceCommsDescription()
        } else {
            view.showActivateServiceCommsDescription()
        }
    }

    interface CommsSettingsView {
        fun showMarketingComms(enabled: Boolean, onInfoUrlClick: (() -> Unit)?)
        fun showMarketingCommsGeneralDescription()
        fun showActivateMarketingCommsDescription()
        fun showDeactivateMarketingCommsDescription()
        fun showServiceComms(enabled: Boolean)
        fun showActivateServiceCommsDescription()
        fun showDeactivateServiceCommsDescription()
        fun showCommsDivider()
        fun hideRetry()
        fun showRetry()
    }
}
