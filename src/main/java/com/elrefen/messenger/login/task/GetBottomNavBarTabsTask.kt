package com.elrefen.messenger.login.task

import com.elrefen.messenger.bottomnavbar.domain.RefreshBottomNavBarTabs
import kotlinx.coroutines.launch
import unnamed.ApplicationCoroutineScope
import unnamed.LoginTask

class GetBottomNavBarTabsTask(
    private val refreshBottomNavBarTabs: RefreshBottomNavBarTabs,
    private val applicationCoroutineScope: ApplicationCoroutineScope
) : LoginTask {
    /**
     * Returns right after launching the refresh, so login does not wait for the tabs to load.
     */
    override fun execute() {
        applicationCoroutineScope.launch {
            refreshBottomNavBarTabs.refresh()
        }
    }

    override fun isRetryable(): Boolean = false
}
