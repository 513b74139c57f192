/*
 * Keeps home-screen account widgets current. onReceive records the incoming broadcast, and the
 * base class then dispatches it to onUpdate. There, each DEFAULT-type widget id gets a WidgetState
 * and a WidgetViewsProvider, and flags in the recorded intent decide how it is handled. The
 * presenter renders through updateWidget, which pushes the views for the id they carry. onDeleted
 * undoes per-id work.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import com.elrefen.accountwidget.domain.NativeWidgetType
import com.elrefen.commons.log.Logger
import javax.inject.Inject

/**
 * Account widget provider: default-type widgets are refreshed through the presenter when the last
 * received intent asks for it, otherwise an update is scheduled.
 */
open class AccountWidgetProvider : BaseWidgetProvider() {
  @Inject lateinit var presenter: AccountWidgetPresenter
  @Inject lateinit var scheduleWidgetUpdate: WidgetUpdateScheduler
  @Inject lateinit var cancelWidgetUpdate: WidgetUpdateCanceller
  @Inject lateinit var accessibilityWrapper: AccessibilityWrapper
  @Inject lateinit var getWidgetNativeType: NativeWidgetTypeResolver
  @Inject lateinit var getWidgetBackgroundColor: NativeWidgetBackgroundResolver
  /**
   * Holds the broadcast being handled; onUpdate reads it while running inside super.onReceive.
   */
  private var lastIntent: Intent? = null

  /**
   * Requires the injection component to be an ApplicationComponent; any other type fails the cast.
   */
  override fun createController(appInjectionComponent: AppInjectionComponent): ValueSink<AccountWidgetProvider> =
    (appInjectionComponent as ApplicationComponent).accountWidgetProviderInjector()

  fun updateWidget(remoteViews: WidgetRemoteViews) {
    remoteViews.context.let {
      it.appWidgetManager.updateAppWidget(remoteViews.context.widgetId, remoteViews)
    }
  }

  final override fun onDeleted(context: Context, appWidgetIds: IntArray) {
    super.onDeleted(context, appWidgetIds)
    // Each removed id has its scheduled update cancelled and its stored subscription cleared.
    appWidgetIds.forEach { id ->
      cancelWidgetUpdate(context, id)
      presenter.widgetUpdater.clearWidget(id)
    }
  }

  final override fun onReceive(context: Context?, intent: Intent?) {
    // Must be set before super.onReceive, because that call dispatches to onUpdate, which reads
    // the flags from it.
    lastIntent = intent
    super.onReceive(context, intent)
  }

  final override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
    super.onUpdate(context, appWidgetManager, appWidgetIds)
    appWidgetIds.forEach { id ->
      when (getWidgetNativeType(id)) {
        NativeWidgetType.DEFAULT -> {
          val viewModel =
            WidgetState(context, accessibilityWrapper, appWidgetManager, id, getWidgetBackgroundColor(id))
          val viewRenderer = WidgetViewsProvider(viewModel)
          when {
            // A missing intent, missing extras or absent key all yield false. force_refresh is
            // tested first, so an intent carrying both flags takes the forced path.
            lastIntent?.extras?.getBoolean("force_refresh") == true -> {
              Logger.verbose(TAG, "onUpdate widgetId: $id with force refresh")
              presenter.widgetHost.trackUserInteraction(null, null, true)
              presenter.refreshWidget(this, viewRenderer, true)
            }

            lastIntent?.extras?.getBoolean("from_worker_refresh") == true -> {
              Logger.verbose(TAG, "onUpdate widgetId: $id from worker refresh")
              presenter.refreshWidget(this, viewRenderer, false)
            }

            else -> {
              WidgetUpdateScheduler.scheduleWidgetUpdate(context, id, false)
            }
          }
        }

        else -> {
          // Ignore
        }
      }
    }
  }

  companion object {
    private const val TAG = "AccountWidgetProvider"
  }
}
