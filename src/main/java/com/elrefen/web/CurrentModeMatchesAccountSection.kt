/*
 * A predicate that is true when a mode's id equals the given account section; a null section
 * matches only a null id.
 */
package com.elrefen.web

import com.elrefen.web.domain.WebNavigationMode

internal class CurrentModeMatchesAccountSection(
    private val accountSection: String?
) : (WebNavigationMode) -> Boolean {

    override fun invoke(currentMode: WebNavigationMode): Boolean {
        return currentMode.id == accountSection
    }
}
