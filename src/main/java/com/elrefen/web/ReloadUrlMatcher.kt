/*
 * A predicate that is true for a URL when the current stack mode is reloadable and the URL
 * resolves to that same mode id.
 */
package com.elrefen.web

internal class ReloadUrlMatcher(
    private val coordinator: WebNavigationCoordinator
) : (String) -> Boolean {

    override fun invoke(url: String): Boolean {
        return coordinator.stack.current().isReloadable && coordinator.stack.current().id == coordinator.getWebNavigationModeForUrl.invoke(url).id
    }
}
