/*
 * Runs the presenter's login config check as its pending tasks.
 */
package unnamed

public suspend fun MainNavigationPresenter.runPendingTasks(){
    loginConfigChecker.checkLoginConfig()
}
