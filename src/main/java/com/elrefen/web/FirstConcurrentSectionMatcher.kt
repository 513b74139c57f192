/*
 * A predicate that is true when a mode's id equals the id of the coordinator's current stack mode,
 * read at each call.
 */
package com.elrefen.web

import com.elrefen.web.domain.WebNavigationMode

internal class FirstConcurrentSectionMatcher(
    private val coordinator: WebNavigationCoordinator
) : (WebNavigationMode) -> Boolean {

    override fun invoke(webNavigationMode: WebNavigationMode) =
        webNavigationMode.id == coordinator.stack.current().id
}
