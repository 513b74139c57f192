/*
 * String keys for the call interceptor's stored values; the presenter below writes the dismissal
 * count, the start of its time frame and the outgoing-call flag.
 */
package unnamed

/**
 * Preference keys of the call interceptor.
 */
object CallInterceptorPreferenceKeys {
    const val LAST_INTERCEPTED_CALL = "last_intercepted_call"
    const val LAST_INTERCEPTION_TIMESTAMP = "last_interception_timestamp"
    const val IS_STARTING_OUTGOING_CALL = "is_starting_outgoing_call"
    const val DISMISSED_TIME_FRAME_START = "dismissed_time_frame_start"
    const val TIMES_DISMISSED = "times_dismissed"
}
