/*
 * Asks the session's navigation bar tabs to refresh, and turns an error result into a
 * GetSessionInfoNavBarTabsException.
 */
package com.elrefen.messenger.login.model

import com.elrefen.messenger.login.network.GetSessionInfoNavBarTabsException

internal suspend fun refreshTabs(session: Session) {
        val result = session.navBarTabs.refresh()
        if (result.isError) {
            throw GetSessionInfoNavBarTabsException()
        }
    }
