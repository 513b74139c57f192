package unnamed

import com.elrefen.accountwidget.data.api.GetCountersAndBalanceWidgetRequest
import com.elrefen.accountwidget.data.api.GetDataCounterWidgetRequest
import com.elrefen.accountwidget.data.api.GetExtraChargesWidgetRequest
import com.elrefen.accountwidget.data.api.GetMinuteCounterWidgetRequest
import com.elrefen.accountwidget.data.api.GetPrepayBalanceWidgetRequest
import com.elrefen.accountwidget.data.api.GetUnitsCounterWidgetRequest
import com.elrefen.accountwidget.data.api.WidgetRequest

/**
 * The account widget's six info calls. A call's answer is its data section (null when the server sent none);
 * a NOT_AVAILABLE status or a failed request comes back as the matching widget info error flag.
 */
class WidgetApiDataSource(private val requestRunner: RetryingRequestRunner) {

    suspend fun getDataCounter(subscriptionToken: String, lite: Boolean): ResultWrapper<WidgetInfoErrorFlag, UtilityBase?> =
        fetch(GetDataCounterWidgetRequest(WidgetRequest(subscriptionToken, lite)), { it.status }, { it.data })

    suspend fun getMinuteCounter(subscriptionToken: String, lite: Boolean): ResultWrapper<WidgetInfoErrorFlag, UtilityBase?> =
        fetch(GetMinuteCounterWidgetRequest(WidgetRequest(subscriptionToken, lite)), { it.status }, { it.data })

    suspend fun getUnitsCounter(subscriptionToken: String, lite: Boolean): ResultWrapper<WidgetInfoErrorFlag, UtilityBase?> =
        fetch(GetUnitsCounterWidgetRequest(WidgetRequest(subscriptionToken, lite)), { it.status }, { it.data })

    suspend fun getExtraCharges(subscriptionToken: String, lite: Boolean): ResultWrapper<WidgetInfoErrorFlag, UtilityBase?> =
        fetch(GetExtraChargesWidgetRequest(WidgetRequest(subscriptionToken, lite)), { it.status }, { it.data })

    suspend fun getPrepayBalance(subscriptionToken: String, lite: Boolean): ResultWrapper<WidgetInfoErrorFlag, UtilityBase?> =
        fetch(GetPrepayBalanceWidgetRequest(WidgetRequest(subscriptionToken, lite)), { it.status }, { it.data })

    /**
     * The combined call takes the token alone; its request keeps WidgetRequest's default for lite.
     */
    suspend fun getCountersAndBalance(subscriptionToken: String): ResultWrapper<WidgetInfoErrorFlag, UtilityBase?> =
        fetch(GetCountersAndBalanceWidgetRequest(WidgetRequest(subscriptionToken)), { it.status }, { it.data })

    private suspend fun <R> fetch(
        request: RequestModel<R>,
        status: (R) -> String,
        data: (R) -> UtilityBase?
    ): ResultWrapper<WidgetInfoErrorFlag, UtilityBase?> =
        when (val result = requestRunner.request(request, null)) {
            is ResultWrapper.ResultValue ->
                if (status(result.value) == "NOT_AVAILABLE") ResultWrapper.ResultError(NoRetryableErrorFlag)
                else ResultWrapper.ResultValue(data(result.value))

            // A lost connection and a refused session have their own flags; a server answer with an error is
            // final, and anything else may be retried.
            is ResultWrapper.ResultError -> ResultWrapper.ResultError(
                when (result.value) {
                    is ClosedConnectionError -> ConnectionErrorFlag
                    is NoAuthException, SessionExpiredApiError -> AuthErrorFlag
                    is HttpApiError -> NoRetryableErrorFlag
                    else -> RetryableErrorFlag
                }
            )
        }
}
