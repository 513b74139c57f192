/*
 * Function object accepting a ResolvedUrl whose body throws NullPointerException for every input.
 */
package com.elrefen.explore.resolveurl.ui.viewmodel

import unnamed.ResolvedUrl

internal class ExploreResolveUrlViewModelResolveReference1 : (ResolvedUrl) -> Any? {
    override fun invoke(result: ResolvedUrl): Any? {
        throw NullPointerException()
    }
}
