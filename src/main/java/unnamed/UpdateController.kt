package unnamed

import com.elrefen.messenger.core.services.ConnectionMonitor

/**
 * Fetches the data one account widget shows: the subscription stored for the widget, then that
 * subscription's info for its widget type. Errors that leave the cached info in place (see
 * [WidgetInfoErrorFlag.keepsCachedInfo]) and a missing connection come back as [TransientError].
 */
class UpdateController(
    @JvmField val widgetInfoLoader: WidgetInfoLoader,
    @JvmField val getCurrentWidgetSubscription: GetCurrentWidgetSubscription,
    @JvmField val getWidgetSubscriptions: GetWidgetSubscriptions,
    @JvmField val connectionMonitor: ConnectionMonitor,
    @JvmField val updateStrategy: UpdateStrategy
) {

    /**
     * With forceRefresh the subscription options are fetched from the API before the widget's
     * stored subscription is matched against them. isLite asks for the lite form of the data.
     */
    suspend fun fetchWidget(appWidgetId: Int, forceRefresh: Boolean, isLite: Boolean): ResultWrapper<Any, InertViewData?> {
        if (!connectionMonitor.isConnected()) {
            return ResultWrapper.ResultError(TransientError)
        }
        if (forceRefresh) {
            getWidgetSubscriptions.fetchSubscriptionOptions(true)
        }
        return when (val current = getCurrentWidgetSubscription(appWidgetId)) {
            is ResultWrapper.ResultError -> ResultWrapper.ResultError(current.value)
            is ResultWrapper.ResultValue -> {
                val subscription = current.value
                when (val info = widgetInfoLoader.loadWidgetInfo(subscription.id.toString(), subscription.widgetType, isLite)) {
                    is ResultWrapper.ResultError ->
                        ResultWrapper.ResultError(if (info.value.keepsCachedInfo) TransientError else info.value)
                    is ResultWrapper.ResultValue -> ResultWrapper.ResultValue(info.value)
                }
            }
        }
    }
}
