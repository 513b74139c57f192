package com.callarix.android.mimovistar.es.domain.errors

import com.callarix.android.mimovistar.es.presentation.models.ApiResult

/**
 * Maps a failed request to the app's error codes: -1 the session has expired (HTTP 401), -2 there
 * is no connection (no HTTP answer, code 0); any other code stays as it is.
 */
object ApiErrorMapper {

    fun toErrorCode(result: ApiResult): Int = when (result.getCode()) {
        401 -> -1
        0 -> -2
        else -> result.getCode()
    }
}
