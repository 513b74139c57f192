package com.elrefen.messenger.logger

import unnamed.LogCategory

/**
 * Groups of log categories that the app logger opens together; the application collects the
 * categories of every group when it starts.
 */
enum class LoggerGroup(val categories: List<LogCategory>) {
    WEBVIEWS(listOf(LogCategory.WEBVIEWS)),
}
