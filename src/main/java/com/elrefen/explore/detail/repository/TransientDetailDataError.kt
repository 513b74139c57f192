/*
 * Singleton DetailDataError that the API error handler reports for TRANSIENT failures.
 */
package com.elrefen.explore.detail.repository

object TransientDetailDataError : DetailDataError()
