/*
 * Decides whether initial permissions should be enabled. It fetches the call-interceptor config
 * for this device and answers true only when the config is enabled and has at least one item. The
 * config lookup settles an intermediate deferred, which is then piped into a new deferred from the
 * injected factory. An error from the lookup resolves the result to false rather than rejecting
 * it.
 */
package com.elrefen.callinterceptor.domain.usecase

import android.os.Build
import com.elrefen.callinterceptor.data.CallInterceptorError
import com.elrefen.deferred.ExecutionContext
import com.elrefen.deferred.Promise
import com.elrefen.deferred.fail
import com.elrefen.deferred.pipe
import com.elrefen.deferred.then
import unnamed.DeferredFactory
import unnamed.DeviceInfo
import unnamed.IsCallInterceptorEnabledForLoggedUser
import unnamed.ShouldEnableInitialPermissionsUseCase

public class ShouldEnableInitialPermissions(
    private val deferredFactory: DeferredFactory,
    private val isCallInterceptorEnabledForLoggedUser: IsCallInterceptorEnabledForLoggedUser
) : ShouldEnableInitialPermissionsUseCase {

    override fun invoke(): Promise<Boolean, CallInterceptorError> {
        // This deferred comes from the factory held by isCallInterceptorEnabledForLoggedUser, not
        // from the injected deferredFactory. It connects the repository callbacks below to the
        // pipe.
        val isEnabledDeferred = isCallInterceptorEnabledForLoggedUser.deferredFactory.create()
        // The config is requested for this device's manufacturer and model strings.
        val device = DeviceInfo(Build.MANUFACTURER, Build.MODEL)
        val executionContext = ExecutionContext.Predefined.Default
        isCallInterceptorEnabledForLoggedUser.repository.getConfig(device)
            .then(executionContext) { config ->
                // Enabled only when the feature is on and the config has entries
                isEnabledDeferred.resolve(config.isEnabled && config.items.isNotEmpty())
            }
            .fail(executionContext) { error: CallInterceptorError -> isEnabledDeferred.reject(error) }
        // Both branches resolve. For example, an enabled config with no items gives true && false,
        // so the result is false, and a lookup error also gives false.
        return isEnabledDeferred.pipe(
            executionContext,
            onSuccess = { isEnabled: Boolean ->
                val newDeferred = deferredFactory.create()
                newDeferred.resolve(isEnabled)
                newDeferred
            },
            onFailure = { _: CallInterceptorError ->
                val newDeferred = deferredFactory.create()
                newDeferred.resolve(false)
                newDeferred
            }
        )
    }
}
