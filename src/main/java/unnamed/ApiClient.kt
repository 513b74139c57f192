/*
 * Wraps the app's core API client for the call interceptor: Api hands the config request and its
 * options to the core client and returns its promise unchanged.
 */
package unnamed

import com.elrefen.callinterceptor.data.api.CallInterceptorConfigDTO
import com.elrefen.callinterceptor.data.api.CallInterceptorRequest
import com.elrefen.deferred.Promise

/**
 * The call interceptor's requests over the app's API client.
 */
class ApiClient(@JvmField val api: Api) {

    class Api(private val client: com.elrefen.apiclient.core.ApiClient) {
        fun getCallInterceptorConfig(
            request: CallInterceptorRequest,
            options: RequestOptions<CallInterceptorConfigDTO>
        ): Promise<CallInterceptorConfigDTO, ApiError, Unit> =
            client.sendSimplePromiseRequestWithOptions(request, options)
    }
}
