package unnamed

/**
 * Preference keys of the call interceptor.
 */
object CallInterceptorPreferenceKeys {
    const val LAST_INTERCEPTED_CALL = "last_intercepted_call"
    const val LAST_INTERCEPTION_TIMESTAMP = "last_interception_timestamp"
}
