package com.elrefen.statistics.analytics.domain

/** An error reported under a code its caller names, with what happened. */
sealed class AnalyticsError(code: String, description: String) : ErrorEvent(code, description) {

    class Custom(code: String, description: String) : AnalyticsError(code, description)
}
