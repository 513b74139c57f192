/*
 * A predicate that is true for a navigation mode whose concurrencyTime is positive; zero or
 * negative gives false.
 */
package com.elrefen.web

import com.elrefen.web.domain.WebNavigationMode

internal object ConcurrentAccountSectionPredicate : (WebNavigationMode) -> Boolean {

    override fun invoke(webNavigationMode: WebNavigationMode) =
        webNavigationMode.concurrencyTime > 0
}
