/*
 * Installs a process-wide Rx error handler that logs undeliverable exceptions and passes every
 * other error to the current thread's uncaught-exception handler.
 */
package com.elrefen.commons.rx

import com.elrefen.commons.log.Logger
import unnamed.RxPlugins
import unnamed.UndeliverableException

/**
 * Handles RxPlugins error handler.
 */
object RxGlobalErrorHandler {

    private const val TAG = "RxGlobalErrorHandler"

    /**
     * Sets the default error handler used by RxJava.
     */
    fun configure() {
        // If the current thread has no uncaught-exception handler, the safe call drops the error
        // without any report.
        RxPlugins.setErrorHandler { throwable ->
            when (throwable) {
                is UndeliverableException ->
                    Logger.error(
                        TAG,
                        "Undeliverable exception received: ",
                        throwable
                    )
                else -> Thread.currentThread().uncaughtExceptionHandler?.uncaughtException(
                    Thread.currentThread(),
                    throwable
                )
            }
        }
    }
}
