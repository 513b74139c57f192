/*
 * Runs a two-step setup screen for a home-screen widget: the user picks a phone line, then picks
 * what the widget shows, and the choice is saved before the screen closes. fetchSubscriptions
 * loads the widget's stored choice and the lines for the native widget type on the activity scope.
 * It then switches to mainDispatcher to fill the observable lists and flags that the layout binds
 * to. Picking a line leads to showWidgetTypes, and picking a type leads to saveAndClose; either
 * pick happens by itself when there is only one option. widgetId, widgetBackground and
 * nativeWidgetType must be set before fetchSubscriptions runs, because the lateinit values are
 * read there and when saving.
 */
package unnamed

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import com.elrefen.accountwidget.domain.NativeWidgetBackground
import com.elrefen.accountwidget.domain.NativeWidgetType
import com.elrefen.accountwidget.subscriptions.domain.WidgetType
import com.elrefen.commons.analytics.Screen
import com.elrefen.ui.utils.databinding.NonNullObservableField
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@Suppress("TooManyFunctions", "LongParameterList")
class AccountWidgetSettingsViewModel(
    private val setCurrentWidgetSubscription: SetCurrentWidgetSubscription,
    private val getWidgetSubscriptions: GetWidgetSubscriptions,
    private val closeActivityActionCommand: CloseActivityActionCommand,
    private val saveWidgetSettingsAndCloseActivityActionCommand: WidgetUpdater,
    val hasLoggedAccount: BooleanCondition,
    private val feedbackProvider: FeedbackProvider2,
    private val accountWidgetAnalyticsTracker: AccountWidgetAnalyticsTracker,
    private val activityLifecycleCoroutineScope: ActivityLifecycleCoroutineScope,
    private val mainDispatcher: CoroutineDispatcher,
    val resourceProvider: ResourceProvider,
    private val openAppActionCommand: WidgetIntentHandler,
    private val setWidgetNativeType: SetWidgetNativeType,
    private val getCurrentWidgetSubscription: GetCurrentWidgetSubscription,
    val screenTransitionController: SessionProvider2
) {

    /**
     * Stays 0 until the caller sets it; it is the key for loading the stored choice, saving
     * settings and running the updater.
     */
    var widgetId: Int = 0
    lateinit var widgetBackground: NativeWidgetBackground
    lateinit var nativeWidgetType: NativeWidgetType
    /**
     * Holds the loaded lines in the same order as subscriptionItems, so an item's position indexes
     * into it; it is assigned only when the load returns a non-empty list.
     */
    private lateinit var subscriptions: List<WidgetSubscriptionOption>
    private var selectedLine: PhoneLineSubscriptionItemViewModel? = null
    private var selectedWidgetType: AccountWidgetItem? = null
    /**
     * The widget's stored choice, used to pre-mark the matching line and type; a lookup that
     * returns no value leaves it as it was.
     */
    private var currentSelection: WidgetSubscription? = null

    val subscriptionItems = ObservableArrayList<PhoneLineSubscriptionItemViewModel>()
    val widgetTypeItems = ObservableArrayList<AccountWidgetItem>()
    val isLoading = ObservableBoolean(false)
    val isLineStepVisible = ObservableBoolean(true)
    val hasLineError = ObservableBoolean(false)
    val hasNoMobileLinesError = ObservableBoolean(false)
    /**
     * Starts on the step-one title; showWidgetTypes switches it to the step-two title.
     */
    val title = NonNullObservableField(resourceProvider.getString(StringRes.account_widget_settings_step1_title))

    fun fetchSubscriptions() {
        // Returns to the line step and clears both error flags first, so a retry after an error
        // starts from a clean state with the spinner shown.
        isLineStepVisible.set(true)
        isLoading.set(true)
        hasNoMobileLinesError.set(false)
        hasLineError.set(false)
        activityLifecycleCoroutineScope.launch {
            (getCurrentWidgetSubscription(widgetId) as? ResultWrapper.ResultValue)?.value?.let { currentSelection = it }

            // Asks for a refreshed list rather than a cached one.
            getWidgetSubscriptions.loadSubscriptionsForType(
                type = nativeWidgetType,
                forceRefresh = true
            ).also { result ->
                withContext(mainDispatcher) {
                    isLoading.set(false)
                    when (result) {
                        is ResultWrapper.ResultValue -> result.value.also {
                            // An empty list shows the no-mobile-lines error and leaves
                            // subscriptions and the existing items unchanged.
                            if (it.widgetSubscriptions.isEmpty()) {
                                hasNoMobileLinesError.set(true)
                                screenTransitionController.trackScreen(Screen.WIDGET_ACTIVATION_SELECT_LINE_ERROR_WITHOUT_MOBILE_LINES)
                            } else {
                                subscriptions = it.widgetSubscriptions
                                subscriptionItems.clear()
                                // Each item's position is its index in the loaded list, which
                                // showWidgetTypes uses to find that line's supported types;
                                // isSelected marks the line whose id matches the stored choice.
                                subscriptionItems.addAll(it.widgetSubscriptions.mapIndexed { index, lineSubscription ->
                                    PhoneLineSubscriptionItemViewModel(
                                        id = lineSubscription.id,
                                        title = lineSubscription.name,
                                        description = lineSubscription.description,
                                        isSelected = currentSelection?.id == lineSubscription.id,
                                        position = index,
                                        onClick = ::onSubscriptionPressed
                                    )
                                })
                                // With exactly one line there is nothing to choose, so it is
                                // selected and the flow continues as if it were pressed; for
                                // example, one line with native type DEFAULT goes straight to
                                // saving.
                                if (subscriptionItems.size == 1) {
                                    subscriptionItems.first().also {
                                        selectedLine = it
                                        accountWidgetAnalyticsTracker.trackUserInteraction(description = it.description)
                                        showWidgetTypes()
                                    }
                                } else {
                                    screenTransitionController.trackScreen(Screen.WIDGET_ACTIVATION_SELECT_LINE)
                                }
                            }
                        }
                        is ResultWrapper.ResultError -> {
                            hasLineError.set(true)
                            screenTransitionController.trackScreen(Screen.WIDGET_ACTIVATION_SELECT_LINE_ERROR)
                        }
                    }
                }
            }
        }
    }

    /** The screen's tracker, for the fragment's own tracking of how the screen was opened. */
    val widgetAnalytics: AccountWidgetAnalyticsTracker
        get() = accountWidgetAnalyticsTracker

    /** From the no-mobile-lines error: opens the app from the widget and closes this screen. */
    fun openMobileLines() {
        // All three arguments to createIntent are null.
        openAppActionCommand.activity.startActivity(openAppActionCommand.getOpenAppFromWidgetIntent.createIntent(null, null, null))
        closeScreen(null)
    }

    /** Dismissing the no-mobile-lines error leaves nothing to configure, so the screen closes. */
    fun cancelNoMobileLinesError() {
        hasNoMobileLinesError.set(false)
        closeScreen(null)
    }

    /**
     * A null tag skips tracking and only closes the activity.
     */
    fun closeScreen(analyticsTag: String?) {
        analyticsTag?.let {
            accountWidgetAnalyticsTracker.trackCloseScreen(analyticsTag = it)
        }
        closeActivityActionCommand.close()
    }

    /**
     * Picking a line selects it, tracks the pick and moves on to the widget type step.
     */
    private fun onSubscriptionPressed(item: PhoneLineSubscriptionItemViewModel) {
        selectedLine = item
        accountWidgetAnalyticsTracker.trackUserInteraction(description = item.description)
        showWidgetTypes()
    }

    /**
     * Tracks the chosen type, records it and saves, which also runs the updater.
     */
    private fun onWidgetTypePressed(item: AccountWidgetItem) {
        accountWidgetAnalyticsTracker.trackWidgetTypeSelected(
            title = item.title,
            type = item.type.value
        )
        selectedWidgetType = item
        saveAndClose()
    }

    /**
     * If no line is selected, nothing is stored, but the updater still runs for widgetId. A
     * missing widget type is stored as WidgetType.DEFAULT, which happens on the DEFAULT native
     * path because that path skips the type step.
     */
    private fun saveAndClose() {

        selectedLine?.let {
            setCurrentWidgetSubscription.save(
                it.id,
                widgetId,
                selectedWidgetType?.type ?: WidgetType.DEFAULT
            )
            setWidgetNativeType.save(
                widgetId = widgetId,
                widgetType = nativeWidgetType,
                background = widgetBackground
            )
        }

        // Pauses the calling thread for 400 ms only when the native type is DEFAULT and there is a
        // single line. In that case this code is reached directly from fetchSubscriptions inside
        // the mainDispatcher block.
        if (nativeWidgetType == NativeWidgetType.DEFAULT && subscriptionItems.size == 1) {
            Thread.sleep(400)
        }
        saveWidgetSettingsAndCloseActivityActionCommand.execute(widgetId)
    }

    private fun showWidgetTypes() {
        selectedLine?.let { line ->
            if (nativeWidgetType == NativeWidgetType.DEFAULT) {
                saveAndClose()
            } else {
                // Looks up the line's supported types through its position; DEFAULT is filtered
                // out, so the DEFAULT branch of the when below never applies to a listed item.
                val list = subscriptions[line.position].supportedTypes
                    .filter { it != WidgetType.DEFAULT }.map {
                        AccountWidgetItem(
                            it,
                            when (it) {
                                WidgetType.DEFAULT -> ""
                                WidgetType.DATA -> resourceProvider.getString(StringRes.account_widget_settings_type_data)
                                WidgetType.EXTRA_CHARGES -> resourceProvider.getString(StringRes.account_widget_settings_type_extra_charges)
                                WidgetType.MINUTE -> resourceProvider.getString(StringRes.account_widget_settings_type_minute)
                                WidgetType.UNITS -> resourceProvider.getString(StringRes.account_widget_settings_type_units)
                                WidgetType.BALANCE -> resourceProvider.getString(StringRes.account_widget_settings_type_balance)
                            },
                            currentSelection?.widgetType == it,
                            WidgetData(::onWidgetTypePressed)
                        )
                    }
                // Clearing before adding keeps a second line pick from appending duplicate types.
                widgetTypeItems.clear()
                isLineStepVisible.set(false)
                widgetTypeItems.addAll(list)
                title.set(resourceProvider.getString(StringRes.account_widget_settings_step2_title))

                // A single supported type is picked automatically: onWidgetTypePressed saves and
                // runs the updater, and then the activity is closed as well.
                if (list.size == 1) {
                    selectedWidgetType = list.single()
                    onWidgetTypePressed(list.single())
                    closeActivityActionCommand.close()
                }

                // This screen tracking still runs after a single type has been picked
                // automatically.
                screenTransitionController.trackScreen(Screen.WIDGET_ACTIVATION_SELECT_WIDGET_TYPE)
            }
        }
    }
}
