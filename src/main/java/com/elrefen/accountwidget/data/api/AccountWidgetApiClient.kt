/*
 * Fetches account widget data through ApiClient and turns each reply into either the widget's
 * inner payload or a WidgetError. Each public fetch method wraps the build name in a WidgetRequest
 * inside its own request type. It sends that request with digestInRequest set and a
 * validateBeforeUpdate check, then passes the result to mapUpdateError. That mapper converts API
 * failures through updateAvailabilityErrorMapping. It also turns a successful reply whose
 * availability is NOT_AVAILABLE or NOT_VISIBLE into GenericWidgetError, so callers get a success
 * only when the widget can be shown.
 */
package com.elrefen.accountwidget.data.api

import com.elrefen.apiclient.core.ApiClient

import unnamed.ApiError
import unnamed.ApiResult
import unnamed.CodedApiError
import unnamed.Code100WidgetError
import unnamed.Code101WidgetError
import unnamed.Code102WidgetError
import unnamed.Code104WidgetError
import unnamed.ConnectionApiError
import unnamed.ConnectionWidgetError
import unnamed.GenericWidgetError
import unnamed.RequestOptions
import unnamed.TimeoutApiError
import unnamed.TimeoutWidgetError
import unnamed.WidgetError

class AccountWidgetApiClient(private val apiClient: ApiClient) {

    /**
     * Maps an API error to the [WidgetError] shown for it.
     *
     * Errors carrying a code are mapped by that code; anything unknown
     * becomes [GenericWidgetError].
     */
    private val ApiError.updateAvailabilityErrorMapping: WidgetError
        get() = when (this) {
            is ConnectionApiError -> ConnectionWidgetError
            is TimeoutApiError -> TimeoutWidgetError
            is CodedApiError -> when (errorCode) {
                // Codes 100, 101, 102 and 104 each get their own error, while 103 maps to
                // GenericWidgetError, the same result as any unlisted code such as 105.
                100 -> Code100WidgetError
                101 -> Code101WidgetError
                102 -> Code102WidgetError
                103 -> GenericWidgetError
                104 -> Code104WidgetError
                else -> GenericWidgetError
            }

            else -> GenericWidgetError
        }

    /**
     * The success value is the response field of the reply, typed CountersAndBalanceResponseDTO,
     * not the whole reply, because mapUpdateError unwraps it.
     */
    suspend fun getCountersAndBalanceWidget(buildname: String): ApiResult<WidgetError, CountersAndBalanceResponseDTO> {
        // The validateBeforeUpdate lambda returns true only for a Success whose availability
        // equals NOT_AVAILABLE. Any Failure, or a NOT_VISIBLE reply, yields false.
        return apiClient.execute(
            GetCountersAndBalanceWidgetRequest(
                WidgetRequest(
                    buildname = buildname,
                ),
            ),
            RequestOptions(
                validateBeforeUpdate = {
                    when (it) {
                        is ApiResult.Failure -> false
                        is ApiResult.Success ->
                            it.value.availability == "NOT_AVAILABLE"
                    }
                },
                digestInRequest = true,
            ),
        ).mapUpdateError()
    }

    /**
     * Same flow as getCountersAndBalanceWidget, differing only in request type and payload type.
     */
    suspend fun getUnitsCounterWidget(buildname: String): ApiResult<WidgetError, UnitsCounterResponseDTO> {
        return apiClient.execute(
            GetUnitsCounterWidgetRequest(
                WidgetRequest(
                    buildname = buildname,
                ),
            ),
            RequestOptions(
                validateBeforeUpdate = {
                    when (it) {
                        is ApiResult.Failure -> false
                        is ApiResult.Success -> {
                            // Only NOT_AVAILABLE is tested here, though mapUpdateError later
                            // rejects NOT_VISIBLE as well.
                            it.value.availability == "NOT_AVAILABLE"
                        }
                    }
                },
                digestInRequest = true,
            ),
        ).mapUpdateError()
    }

    /**
     * Same request, options and error mapping as the other fetch methods, for the data counter
     * payload.
     */
    suspend fun getDataCounterWidget(buildname: String): ApiResult<WidgetError, DataCounterResponseDTO> {
        return apiClient.execute(
            GetDataCounterWidgetRequest(
                WidgetRequest(
                    buildname = buildname,
                ),
            ),
            RequestOptions(
                validateBeforeUpdate = {
                    when (it) {
                        is ApiResult.Failure -> false
                        is ApiResult.Success -> {
                            it.value.availability == "NOT_AVAILABLE"
                        }
                    }
                },
                digestInRequest = true,
            ),
        ).mapUpdateError()
    }

    /**
     * Same request, options and error mapping as the other fetch methods, for the extra charges
     * payload.
     */
    suspend fun getExtraChargesWidget(buildname: String): ApiResult<WidgetError, ExtraChargesResponseDTO> {
        return apiClient.execute(
            GetExtraChargesWidgetRequest(
                WidgetRequest(
                    buildname = buildname,
                ),
            ),
            RequestOptions(
                validateBeforeUpdate = {
                    when (it) {
                        is ApiResult.Failure -> false
                        is ApiResult.Success -> {
                            it.value.availability == "NOT_AVAILABLE"
                        }
                    }
                },
                digestInRequest = true,
            ),
        ).mapUpdateError()
    }

    /**
     * Same request, options and error mapping as the other fetch methods, for the minute counter
     * payload.
     */
    suspend fun getMinuteCounterWidget(buildname: String): ApiResult<WidgetError, MinuteCounterResponseDTO> {
        return apiClient.execute(
            GetMinuteCounterWidgetRequest(
                WidgetRequest(
                    buildname = buildname,
                ),
            ),
            RequestOptions(
                validateBeforeUpdate = {
                    when (it) {
                        is ApiResult.Failure -> false
                        is ApiResult.Success -> {
                            it.value.availability == "NOT_AVAILABLE"
                        }
                    }
                },
                digestInRequest = true,
            ),
        ).mapUpdateError()
    }

    /**
     * Same request, options and error mapping as the other fetch methods, for the prepay balance
     * payload.
     */
    suspend fun getPrepayBalanceWidget(buildname: String): ApiResult<WidgetError, PrepayBalanceResponseDTO> {
        return apiClient.execute(
            GetPrepayBalanceWidgetRequest(
                WidgetRequest(
                    buildname = buildname,
                ),
            ),
            RequestOptions(
                validateBeforeUpdate = {
                    when (it) {
                        is ApiResult.Failure -> false
                        is ApiResult.Success -> {
                            it.value.availability == "NOT_AVAILABLE"
                        }
                    }
                },
                digestInRequest = true,
            ),
        ).mapUpdateError()
    }

    /**
     * T is the payload inside the reply. For example, a reply typed
     * GetWidgetResponse<UnitsCounterResponseDTO> becomes ApiResult<WidgetError,
     * UnitsCounterResponseDTO>.
     */
    private suspend fun <T, DTO : GetWidgetResponse<T>> ApiResult<ApiError, DTO>.mapUpdateError():
        ApiResult<WidgetError, T> {
        // The error side changes type from ApiError to WidgetError, so every Failure must be
        // rebuilt rather than passed through.
        return when (this) {
            // API error mapping
            is ApiResult.Failure -> ApiResult.Failure(this.error.updateAvailabilityErrorMapping)

            is ApiResult.Success -> {
                value.let { response ->
                    // A widget that is not available or not visible is reported as an error
                    if (response.availability == "NOT_AVAILABLE" ||
                        response.availability == "NOT_VISIBLE"
                    ) {
                        // Availability is checked before the payload is read, so a NOT_VISIBLE
                        // reply fails even when its response field holds data. The availability
                        // value itself is not kept in the error.
                        ApiResult.Failure(GenericWidgetError)
                    } else {
                        // Any other availability string, including unexpected ones, passes through
                        // as a success carrying the inner response.
                        ApiResult.Success(value = response.response)
                    }
                }
            }
        }
    }
}
