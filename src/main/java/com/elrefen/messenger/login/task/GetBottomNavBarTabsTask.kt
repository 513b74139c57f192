/*
 * Starts a refresh of the bottom navigation bar tabs in the application coroutine scope and
 * returns at once, without waiting for the refresh to finish.
 */
package com.elrefen.messenger.login.task

import com.elrefen.messenger.bottomnavbar.domain.RefreshBottomNavBarTabs
import kotlinx.coroutines.launch
import unnamed.DefaultCoroutineScope
import unnamed.LoginTask

internal class GetBottomNavBarTabsTask(
    private val refreshBottomNavBarTabs: RefreshBottomNavBarTabs,
    private val applicationCoroutineScope: DefaultCoroutineScope
) : LoginTask {
    override fun execute() {
        applicationCoroutineScope.launch {
            refreshBottomNavBarTabs()
        }
    }

    /**
     * Not retryable, since execute only launches the refresh and never sees whether it failed.
     */
    override fun isRetryable(): Boolean = false
}
