/*
 * Function object that receives a resolve-url API error and reads ResolveUrlDataError's error code
 * before throwing.
 */
package com.elrefen.explore.resolveurl.repository

import unnamed.ResolveUrlApiError

internal class ResolveUrlRepositoryResolveUrlLambda1 : (ResolveUrlApiError) -> Any? {
    override fun invoke(error: ResolveUrlApiError): Any? {
        val errorCode = ResolveUrlDataError.resolveUrlErrorCode
        throw NullPointerException()
    }
}
