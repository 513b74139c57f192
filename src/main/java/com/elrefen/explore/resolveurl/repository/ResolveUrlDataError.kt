/*
 * Exception type that only its own code can construct, with a companion-held error code constant.
 */
package com.elrefen.explore.resolveurl.repository

public class ResolveUrlDataError private constructor() : Exception() {
    public companion object {
        const val resolveUrlErrorCode = 0

        init {
            ResolveUrlDataError()
        }
    }
}
