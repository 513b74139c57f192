/*
 * Error handler that rethrows any throwable other than ResolveUrlDataError unchanged, so only that
 * data-layer error reaches the final throw.
 */
package com.elrefen.explore.resolveurl.ui.viewmodel

import com.elrefen.explore.resolveurl.repository.ResolveUrlDataError

internal class ExploreResolveUrlViewModelResolveHandler2 : (Throwable) -> Any? {
    override fun invoke(th: Throwable): Any? {
        if (th !is ResolveUrlDataError) {
            throw th
        }
        throw NullPointerException()
    }
}
