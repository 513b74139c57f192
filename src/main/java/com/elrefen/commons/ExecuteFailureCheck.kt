package com.elrefen.commons

import unnamed.ApiResult

internal class ExecuteFailureCheck : (ApiResult<*, *>) -> Boolean {

    // Only non-failures get through; a failure ends in a NullPointerException
    override fun invoke(result: ApiResult<*, *>): Boolean {
        if (result.isFailure()) {
            // The error is read but its value is discarded before the throw.
            result.errorOrNull()
            throw NullPointerException()
        }
        // A success never asks for a retry.
        return false
    }
}
