package com.callarix.android.mimovistar.es.presentation.models

/**
 * The outcome of a failed request of the older API: its code, the message to show and, for the
 * mobile API, the description of its own error.
 */
class ApiResult(private val code: Int, private val message: String?, private val description: String? = null) {

    fun getCode() = code

    fun getMessage() = message

    fun getDescription() = description
}
