/*
 * Support-area failures as throwables: three singleton cases, plus a data case carrying a topic
 * string.
 */
package com.elrefen.support.area.data

sealed class SupportAreaError : Throwable() {
    object UnknownError : SupportAreaError()
    object ConnectivityError : SupportAreaError()
    object NoDataError : SupportAreaError()
    data class TopicNotFoundError(val topic: String) : SupportAreaError()
}
