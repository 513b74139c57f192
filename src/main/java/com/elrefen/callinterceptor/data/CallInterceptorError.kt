package com.elrefen.callinterceptor.data

/**
 * Why the call interceptor config could not be had.
 */
sealed class CallInterceptorError {
    /** The backend request failed. */
    object ApiError : CallInterceptorError()
}
