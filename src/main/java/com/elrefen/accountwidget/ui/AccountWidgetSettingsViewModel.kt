/*
 * Drives a two-step configuration screen for one app widget: the user picks a phone-line
 * subscription, then a widget type, and the choice is saved for appWidgetId. fetchSubscriptions
 * loads the stored choice and the subscription list on the activity coroutine scope. It then
 * switches to mainDispatcher to fill the observable lists and flags the UI binds to. Each item's
 * click callback records the selection and moves forward: getWidgetTypeViewModels either builds
 * the type step or, for the DEFAULT native type, saves at once. appWidgetId and nativeWidgetType
 * must be set before fetchSubscriptions runs, because the coroutine reads both.
 */
package com.elrefen.accountwidget.ui

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import com.elrefen.accountwidget.R
import com.elrefen.accountwidget.domain.NativeWidgetType
import com.elrefen.accountwidget.subscriptions.domain.GetCurrentWidgetSubscription
import com.elrefen.accountwidget.subscriptions.domain.GetWidgetSubscriptions
import com.elrefen.accountwidget.subscriptions.domain.WidgetType
import com.elrefen.ui.utils.databinding.NonNullObservableField
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import unnamed.AccountWidgetAnalyticsTracker
import unnamed.ActivityLifecycleCoroutineScope
import unnamed.AnalyticsEvent
import unnamed.ApiResult
import unnamed.CloseActivityActionCommand
import unnamed.CurrentWidgetSubscription
import unnamed.FeedbackProvider2
import unnamed.HasLoggedAccount
import unnamed.OpenAppActionCommand
import unnamed.PhoneLineSubscriptionItemViewModel
import unnamed.ResourceProvider
import unnamed.SaveWidgetSettingsAndCloseActivityActionCommand
import unnamed.SetCurrentWidgetSubscription
import unnamed.SetWidgetNativeType
import unnamed.WidgetSubscription
import unnamed.WidgetTypeItemViewModel

internal class AccountWidgetSettingsViewModel(
    private val setCurrentWidgetSubscription: SetCurrentWidgetSubscription,
    private val getWidgetSubscriptions: GetWidgetSubscriptions,
    private val closeActivityActionCommand: CloseActivityActionCommand,
    private val saveWidgetSettingsAndCloseActivityActionCommand: SaveWidgetSettingsAndCloseActivityActionCommand,
    private val hasLoggedAccount: HasLoggedAccount,
    private val feedbackProvider: FeedbackProvider2,
    private val accountWidgetAnalyticsTracker: AccountWidgetAnalyticsTracker,
    private val activityLifecycleCoroutineScope: ActivityLifecycleCoroutineScope,
    private val mainDispatcher: CoroutineDispatcher,
    private val resourceProvider: ResourceProvider,
    private val openAppActionCommand: OpenAppActionCommand,
    private val setWidgetNativeType: SetWidgetNativeType,
    private val getCurrentWidgetSubscription: GetCurrentWidgetSubscription
) {

    /**
     * Used as-is in every lookup and save, so the 0 default is what gets passed if the caller
     * never assigns it.
     */
    var appWidgetId: Int = 0
    /**
     * Set by a subscription item's callback, or automatically when exactly one subscription loads.
     */
    var selectedSubscriptionViewModel: PhoneLineSubscriptionItemViewModel? = null
    var selectedWidgetTypeViewModel: WidgetTypeItemViewModel? = null
    var currentWidgetSubscription: CurrentWidgetSubscription? = null
    /**
     * Read by fetchSubscriptions, saveSettings and getWidgetTypeViewModels; reading it before
     * assignment throws.
     */
    lateinit var nativeWidgetType: NativeWidgetType
    /**
     * Assigned only when a non-empty list loads. getWidgetTypeViewModels indexes it by an item's
     * position, so its order must match subscriptionViewModels.
     */
    lateinit var subscriptions: List<WidgetSubscription>

    val subscriptionViewModels = ObservableArrayList<PhoneLineSubscriptionItemViewModel>()
    val widgetTypeViewModels = ObservableArrayList<WidgetTypeItemViewModel>()

    val loading = ObservableBoolean(false)
    val isSubscriptionStep = ObservableBoolean(true)
    val showError = ObservableBoolean(false)
    val showEmpty = ObservableBoolean(false)

    /**
     * Starts with the step-one title; getWidgetTypeViewModels swaps in the step-two title.
     */
    val title = NonNullObservableField(resourceProvider.getString(R.string.account_widget_settings_step1_title))

    fun fetchSubscriptions() {
        // Resets every flag so that a retry starts from the subscription step with no stale error
        // or empty state.
        isSubscriptionStep.set(true)
        loading.set(true)
        showEmpty.set(false)
        showError.set(false)
        activityLifecycleCoroutineScope.launch {
            // A failed read of the stored choice is ignored. The previous value is kept, so items
            // may simply start unselected.
            getCurrentWidgetSubscription(appWidgetId).getOrNull()?.let { currentWidgetSubscription = it }
            val subscriptionsResult = getWidgetSubscriptions(nativeWidgetType, true)
            // The observable fields and lists are bound to views, so they are updated on the main
            // dispatcher.
            withContext(mainDispatcher) {
                loading.set(false)
                when (subscriptionsResult) {
                    is ApiResult.Error -> showError.set(true)
                    is ApiResult.Success -> {
                        val loadedSubscriptions = subscriptionsResult.value.subscriptions
                        // An empty list leaves subscriptions and the existing items untouched and
                        // only shows the empty state.
                        if (loadedSubscriptions.isEmpty())
                            showEmpty.set(true)
                        else {
                            subscriptions = subscriptionsResult.value.subscriptions
                            subscriptionViewModels.clear()
                            // The index becomes the item's position. For example, the third
                            // subscription gets position 2, which is reported as "position 3" in
                            // analytics and used to index subscriptions.
                            val newSubscriptionViewModels = subscriptions.mapIndexed { index, subscription ->
                                PhoneLineSubscriptionItemViewModel(
                                    jamoId = subscription.jamoId,
                                    phone = subscription.phone,
                                    subscriptionId = subscription.subscriptionId,
                                    selected = currentWidgetSubscription?.jamoId == subscription.jamoId,
                                    position = index
                                ) { selected ->
                                    selectedSubscriptionViewModel = selected
                                    getWidgetTypeViewModels()
                                }
                            }
                            subscriptionViewModels.addAll(newSubscriptionViewModels)
                            // With a single subscription, step one is skipped by selecting it
                            // automatically.
                            if (subscriptionViewModels.size == 1) {
                                selectedSubscriptionViewModel = newSubscriptionViewModels.first()
                                getWidgetTypeViewModels()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Logs the cancel event and closes without persisting anything.
     */
    fun cancel() {
        accountWidgetAnalyticsTracker.trackActivityUIEvents(
            AnalyticsEvent(
                "account_widget_settings",
                "screen_canceled"
            )
        )
        closeActivityActionCommand.execute()
    }

    fun saveSettings() {
        // With no selected subscription, no analytics or persistence happens; only the
        // save-and-close command runs.
        selectedSubscriptionViewModel?.let {
            accountWidgetAnalyticsTracker.trackActivityUIEvents(
                AnalyticsEvent(
                    "account_widget_settings",
                    "subscription_selected",
                    "position ${it.position + 1}"
                )
            )
            setCurrentWidgetSubscription(
                CurrentWidgetSubscription(
                    jamoId = it.jamoId,
                    widgetType = selectedWidgetTypeViewModel?.type ?: WidgetType.DEFAULT,
                    appWidgetId = appWidgetId
                )
            )
            setWidgetNativeType(nativeWidgetType, appWidgetId)
        }
        // Pauses the calling thread for 400 ms, but only when a DEFAULT native widget had a
        // single, automatically selected subscription.
        if (nativeWidgetType == NativeWidgetType.DEFAULT && subscriptionViewModels.size == 1) {
            Thread.sleep(400)
        }
        saveWidgetSettingsAndCloseActivityActionCommand(appWidgetId)
    }

    private fun getWidgetTypeViewModels() {
        selectedSubscriptionViewModel?.let { selectedSubscription ->
            if(nativeWidgetType == NativeWidgetType.DEFAULT) {
                saveSettings()
                return
            }

            val subscription = subscriptions[selectedSubscription.position]

            // DEFAULT is never offered as a choice; the empty-text branch below only keeps the
            // when exhaustive.
            val widgetTypeViewModels = subscription.widgetTypes.filter { it != WidgetType.DEFAULT }.map {
                val text = when (it) {
                    WidgetType.DATA -> resourceProvider.getString(R.string.account_widget_settings_type_data)
                    WidgetType.MINUTE -> resourceProvider.getString(R.string.account_widget_settings_type_minute)
                    WidgetType.UNITS -> resourceProvider.getString(R.string.account_widget_settings_type_units)
                    WidgetType.EXTRA_CHARGES -> resourceProvider.getString(R.string.account_widget_settings_type_extra_charges)
                    WidgetType.BALANCE -> resourceProvider.getString(R.string.account_widget_settings_type_balance)
                    WidgetType.DEFAULT -> ""
                }
                WidgetTypeItemViewModel(
                    type = it,
                    text = text,
                    selected = currentWidgetSubscription?.widgetType == it
                ) { selectedWidgetType ->
                    selectedWidgetTypeViewModel = selectedWidgetType
                    saveSettings()
                }
            }

            // The old items are cleared before the step flag flips and the new items are added, so
            // the type list never mixes entries from a previous subscription.
            this.widgetTypeViewModels.clear()
            this.isSubscriptionStep.set(false)
            this.widgetTypeViewModels.addAll(widgetTypeViewModels)
            this.title.set(resourceProvider.getString(R.string.account_widget_settings_step2_title))
            // A single available type is selected and saved without waiting for a click, and then
            // the activity is closed.
            if (widgetTypeViewModels.size == 1) {
                selectedWidgetTypeViewModel = widgetTypeViewModels.first()
                selectedWidgetTypeViewModel = widgetTypeViewModels.first()
                saveSettings()
                closeActivityActionCommand.execute()
            }
        }
    }
}
