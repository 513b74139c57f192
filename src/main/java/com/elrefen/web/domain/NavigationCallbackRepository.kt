/*
 * Sends a before-refresh navigation callback for an action and reduces the result to success or a
 * single failure error.
 */
package com.elrefen.web.domain

import com.elrefen.apiclient.core.ApiClient
import com.elrefen.deferred.ExecutionScope
import com.elrefen.deferred.Promise
import com.elrefen.deferred.mapPromise
import com.elrefen.web.network.NavigationCallbackBeforeRefreshRequest

class NavigationCallbackRepository(
    private val apiClient: ApiClient
) {

    /**
     * The mapping lambdas return only Unit or NavigationCallbackError.RequestFailed, so response
     * content and failure details are discarded.
     */
    fun refresh(action: String): Promise<Unit, NavigationCallbackError, Unit> {
        return apiClient.sendPromiseRequest(NavigationCallbackBeforeRefreshRequest(action))
            .mapPromise(
                ExecutionScope.Direct.Immediate,
                { Unit },
                { NavigationCallbackError.RequestFailed },
                { Unit })
    }
}
