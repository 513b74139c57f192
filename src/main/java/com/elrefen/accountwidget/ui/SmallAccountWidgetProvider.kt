/*
 * Drives the small account widget on the home screen. onReceive stores each broadcast before
 * delegating, so onUpdate can branch on that intent's extras. For each id that resolves to SMALL,
 * onUpdate builds a WidgetState and Config. A forced refresh is logged as a user interaction and
 * shows loading. A worker refresh shows loading. Any other update only schedules work. onDeleted
 * cancels scheduled updates, tracks an uninstall and clears dispatcher state per id. Subclasses
 * swap the injector through createController.
 */
package com.elrefen.accountwidget.ui

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import com.elrefen.accountwidget.domain.NativeWidgetType
import com.elrefen.commons.log.Logger
import javax.inject.Inject
import unnamed.AccessibilityWrapper
import unnamed.WidgetScreenAnalyticsEvent
import unnamed.BaseWidgetProvider
import unnamed.AppInjectionComponent
import unnamed.Config
import unnamed.EventFactory
import unnamed.Injector
import unnamed.NativeWidgetBackgroundResolver
import unnamed.NativeWidgetTypeResolver
import unnamed.SmallAccountWidgetPresenter
import unnamed.WidgetProviderComponent
import unnamed.WidgetRemoteViews
import unnamed.WidgetState
import unnamed.WidgetUpdateCanceller
import unnamed.WidgetUpdateScheduler

open class SmallAccountWidgetProvider : BaseWidgetProvider() {

    @Inject
    lateinit var scheduleWidgetUpdate: WidgetUpdateScheduler

    @Inject
    lateinit var cancelWidgetUpdate: WidgetUpdateCanceller

    @Inject
    lateinit var accessibilityWrapper: AccessibilityWrapper

    @Inject
    lateinit var getWidgetNativeType: NativeWidgetTypeResolver

    @Inject
    lateinit var getWidgetBackgroundColor: NativeWidgetBackgroundResolver

    @Inject
    lateinit var presenter: SmallAccountWidgetPresenter

    /**
     * Written in onReceive before super.onReceive runs, so anything the base dispatches from that
     * call, such as onUpdate, reads this broadcast's extras.
     */
    private var lastIntent: Intent? = null

    /**
     * The cast throws if the app component does not implement WidgetProviderComponent.
     */
    override fun createController(appInjectionComponent: AppInjectionComponent): Injector<SmallAccountWidgetProvider> {
        return (appInjectionComponent as WidgetProviderComponent).smallAccountWidgetProviderInjector()
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // Ids whose stored type is not SMALL are skipped entirely.
        appWidgetIds.forEach { widgetId ->
            if (
                getWidgetNativeType(widgetId) == NativeWidgetType.SMALL
            ) {
                val widgetState = WidgetState(
                    context = context,
                    accessibilityWrapper = accessibilityWrapper,
                    appWidgetManager = appWidgetManager,
                    widgetId = widgetId,
                    background = getWidgetBackgroundColor(widgetId),
                )

                val viewEntity = Config(widgetState)
                // Null when there is no intent or no extras. Bundle.getBoolean gives false for a
                // missing key. Hence the == true checks below.
                val forceRefresh = lastIntent?.extras?.getBoolean("force_refresh")
                val comesFromWorker = lastIntent?.extras?.getBoolean("from_worker_refresh")

                // A forced refresh wins over the worker flag. With force_refresh=true and
                // from_worker_refresh=true, only the first branch runs.
                if (forceRefresh == true) {
                    Logger.verbose(
                        TAG,
                        "onUpdate widgetId: $widgetId with force refresh"
                    )
                    val refreshTitle = lastIntent?.extras?.getString("widget_title")
                    val refreshFromIcon = lastIntent?.extras?.getBoolean("refresh_from_icon")
                    val refreshButtonCopy = lastIntent?.extras?.getString("refresh_button_copy")
                    // The title, copy and icon flag may each be null when the broadcast did not
                    // carry them.
                    presenter.accountManager.trackUserInteraction(
                        refreshTitle,
                        refreshButtonCopy,
                        refreshFromIcon
                    )
                    // This branch passes true as the third argument, while the worker branch below
                    // passes false.
                    presenter.showLoading(this, viewEntity, true)
                } else if (comesFromWorker == true) {
                    Logger.verbose(
                        TAG,
                        "onUpdate widgetId: $widgetId from worker refresh"
                    )
                    presenter.showLoading(this, viewEntity, false)
                } else {
                    // A plain update, with neither flag set, renders nothing here. It goes through
                    // the static scheduler call rather than the injected scheduleWidgetUpdate
                    // field.
                    WidgetUpdateScheduler.scheduleWidgetUpdate(context, widgetId, false)
                }

            }
        }
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        appWidgetIds.forEach { widgetId ->
            cancelWidgetUpdate(context, widgetId)
            // Tracks one uninstall event per deleted id, so removing three widgets at once sends
            // three events.
            presenter.accountManager.analyticsTracker.track(EventFactory.create("uninstall", WidgetScreenAnalyticsEvent()))
            presenter.dispatcher.clearWidget(widgetId)
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        lastIntent = intent
        super.onReceive(context, intent)
    }

    /**
     * Pushes the built views to the widget id held in the entity's own state, not to any id from
     * the last intent.
     */
    fun updateWidget(entity: WidgetRemoteViews) {
        entity.context.let { state ->
            state.appWidgetManager.updateAppWidget(state.widgetId, entity)
        }
    }

    private companion object {
        const val TAG = "SmallAccountWidgetProvider"
    }
}
