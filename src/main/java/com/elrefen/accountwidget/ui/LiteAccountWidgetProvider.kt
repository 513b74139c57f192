/*
 * Home-screen widget provider for LITE widgets. onReceive records each incoming intent so that
 * onUpdate can pick a path from that intent's extras for every id whose resolved native type is
 * LITE. A forced refresh tracks the user's tap and refreshes, a worker refresh refreshes without
 * tracking, and anything else schedules an update. onDeleted cancels the scheduled update, tracks
 * an uninstall and clears per-widget dispatcher state for each removed id. The lateinit
 * collaborators must be assigned before these callbacks run, or access throws.
 */
package com.elrefen.accountwidget.ui

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import com.elrefen.accountwidget.domain.NativeWidgetType
import com.elrefen.commons.log.Logger
import unnamed.AccessibilityWrapper
import unnamed.BaseWidgetProvider
import unnamed.AppInjectionComponent
import unnamed.EventFactory
import unnamed.LiteAccountWidgetPresenter
import unnamed.PackageRemoteViews
import unnamed.ValueSink
import unnamed.WebNavigationDependencies
import unnamed.NativeWidgetBackgroundResolver
import unnamed.WidgetFactory
import unnamed.NativeWidgetTypeResolver
import unnamed.WidgetScreenAnalyticsEvent
import unnamed.WidgetState
import unnamed.WidgetUpdateCanceller
import unnamed.WidgetUpdateScheduler

open class LiteAccountWidgetProvider : BaseWidgetProvider() {

    lateinit var scheduleWidgetUpdate: WidgetUpdateScheduler
    lateinit var cancelWidgetUpdate: WidgetUpdateCanceller
    lateinit var presenter: LiteAccountWidgetPresenter
    lateinit var accessibilityWrapper: AccessibilityWrapper
    lateinit var getWidgetNativeType: NativeWidgetTypeResolver
    lateinit var getWidgetBackgroundColor: NativeWidgetBackgroundResolver
    /**
     * Written on every broadcast in onReceive and read in onUpdate; the last intent stays stored
     * after handling.
     */
    private var lastIntent: Intent? = null

    private companion object {
        private const val LOG_TAG = "LiteAccountWidgetProvider"
    }

    /**
     * A component that does not implement WebNavigationDependencies makes this cast throw
     * ClassCastException.
     */
    override fun createController(appInjectionComponent: AppInjectionComponent): ValueSink<LiteAccountWidgetProvider> =
        (appInjectionComponent as WebNavigationDependencies).resourceProvider

    fun updateWidget(remoteViews: PackageRemoteViews) {
        // Takes the manager from the third component of the owner and the widget id from the
        // fourth, then pushes the views to that widget.
        val (_, _, appWidgetManager, appWidgetId) = remoteViews.owner
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
    }

    final override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        // For each removed id, pending updates are cancelled first, then the uninstall is tracked,
        // then the dispatcher's state for that id is cleared.
        appWidgetIds.forEach { appWidgetId ->
            cancelWidgetUpdate(context, appWidgetId)
            presenter.widgetManager.analyticsTracker.track(EventFactory.create("uninstall", WidgetScreenAnalyticsEvent()))
            presenter.dispatcherProvider.clearWidget(appWidgetId)
        }
    }

    final override fun onReceive(context: Context?, intent: Intent?) {
        // Stored before delegating, so that an onUpdate dispatched from super.onReceive reads this
        // broadcast's extras.
        lastIntent = intent
        super.onReceive(context, intent)
    }

    final override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)

        appWidgetIds.forEach { appWidgetId ->
            if (getWidgetNativeType(appWidgetId) == NativeWidgetType.LITE) {
                val backgroundType = getWidgetBackgroundColor(appWidgetId)
                val widgetState = WidgetState(
                    context,
                    accessibilityWrapper,
                    appWidgetManager,
                    appWidgetId,
                    backgroundType
                )
                val widgetFactory = WidgetFactory(widgetState, 0)

                when {

                    // force_refresh wins when both flags are set, and a missing flag reads as
                    // false. The forced path passes true to startRefresh, while the worker path
                    // passes false.
                    lastIntent?.extras?.getBoolean("force_refresh") == true -> {
                        Logger.verbose(
                            LOG_TAG,
                            "onUpdate widgetId: $appWidgetId with force refresh"
                        )
                        // The refresh-from-icon argument is null when the intent has no extras.
                        presenter.widgetManager.trackUserInteraction(
                            lastIntent?.extras?.getString("widget_title"),
                            lastIntent?.extras?.getString("refresh_button_copy"),
                            lastIntent?.extras?.getBoolean("refresh_from_icon"),
                        )
                        presenter.startRefresh(this, widgetFactory, true)
                    }

                    lastIntent?.extras?.getBoolean("from_worker_refresh") == true -> {
                        Logger.verbose(
                            LOG_TAG,
                            "onUpdate widgetId: $appWidgetId from worker refresh"
                        )
                        presenter.startRefresh(this, widgetFactory, false)
                    }

                    else -> WidgetUpdateScheduler.scheduleWidgetUpdate(context, appWidgetId, true)
                }
            }
        }
    }
}
