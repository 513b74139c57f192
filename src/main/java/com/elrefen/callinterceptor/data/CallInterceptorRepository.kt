/*
 * Supplies the call-interceptor config, using the copy kept in key-value storage while it is still
 * valid and otherwise fetching a new one from the API. getCallInterceptorConfig checks
 * getStoredConfig first, then falls back to refreshCallInterceptorConfig and forwards that
 * promise's outcome into a fresh deferred. On success the refresh also writes the response to
 * storage as a CallInterceptorConfigDO, so later calls can be served without a request.
 */
package com.elrefen.callinterceptor.data

import com.elrefen.deferred.Deferred2

import com.elrefen.callinterceptor.data.api.CallInterceptorRequest
import com.elrefen.callinterceptor.data.api.DeviceDTO
import com.elrefen.deferred.ExecutionContext
import com.elrefen.deferred.Promise
import com.elrefen.deferred.map
import com.elrefen.deferred.onDone
import com.elrefen.deferred.onFail
import unnamed.ApiClient
import unnamed.CallInterceptorConfig
import unnamed.CallInterceptorStorage
import unnamed.DeferredFactory
import unnamed.CallInterceptorDeviceInfo as DeviceInfo
import unnamed.RequestOptions
import unnamed.StorageKeys

class CallInterceptorRepository(val apiClient: ApiClient, val storage: CallInterceptorStorage, val deferredFactory: DeferredFactory) {

    /**
     * Returns null when storage holds no entry under the key; otherwise maps the stored data
     * object to the entity.
     */
    fun getStoredConfig(): CallInterceptorConfig? =
        storage.keyValueStorage
            .get(StorageKeys.CALL_INTERCEPTOR_CONFIG, CallInterceptorConfigDO::class.java)
            ?.mapToEntity()

    fun getCallInterceptorConfig(deviceInfo: DeviceInfo): Deferred2<CallInterceptorConfig, CallInterceptorError, Unit> {
        // A new deferred is created on every call, so each caller resolves or fails independently.
        val deferred: Deferred2<CallInterceptorConfig, CallInterceptorError, Unit> = deferredFactory.create()

        val storedConfig = getStoredConfig()

        // The stored config is used as long as its expiration date lies in the future
        if (storedConfig != null && storedConfig.expirationDate.millis > System.currentTimeMillis()) {
            // Returning here skips the network request entirely; an expiration equal to the
            // current millisecond fails the strict comparison and triggers a refresh.
            deferred.resolve(storedConfig)
            return deferred
        }

        // A failing refresh reaches the caller as ApiError through the fail callback.
        refreshCallInterceptorConfig(deviceInfo, false)
            .onDone(ExecutionContext.Background.Io) { config -> deferred.resolve(config) }
            .onFail(ExecutionContext.Background.Computation) { error -> deferred.reject(error) }

        // Returned before the refresh completes; the caller learns the result only through its own
        // callbacks.
        return deferred
    }

    /**
     * On success the raw response is persisted and mapped to an entity; any failure is collapsed
     * to ApiError, so the original error detail is dropped.
     */
    fun refreshCallInterceptorConfig(
        deviceInfo: DeviceInfo,
        silent: Boolean
    ): Promise<CallInterceptorConfig, CallInterceptorError, Unit> =
        apiClient.api
            .getCallInterceptorConfig(
                CallInterceptorRequest(
                    DeviceDTO(
                        deviceBrand = deviceInfo.platformDTO,
                        deviceModel = deviceInfo.versionDTO
                    )
                ),
                RequestOptions()
            )
            .onDone(ExecutionContext.Background.Io) { response ->
                storage.keyValueStorage.put(
                    StorageKeys.CALL_INTERCEPTOR_CONFIG,
                    response.mapToDO(),
                    CallInterceptorConfigDO::class.java
                )
            }
            .map(
                ExecutionContext.Background.Computation,
                { response -> response.mapToEntity() },
                { _ -> CallInterceptorError.ApiError }
            )

}
