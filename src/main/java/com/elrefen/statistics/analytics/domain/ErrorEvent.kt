package com.elrefen.statistics.analytics.domain

/** An error the app reports to analytics: its code and what happened. */
sealed class ErrorEvent(val code: String, val description: String) {

    /** A technical failure, such as an answer that did not arrive in time. */
    class Technical(code: String, description: String) : ErrorEvent(code, description)
}
