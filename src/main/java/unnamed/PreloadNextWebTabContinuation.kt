/*
 * Preloads web tabs one at a time, each after the existing web fragments finish their first load.
 * A pass waits off the main thread for those loads, then picks the web tabs that still have no
 * fragment. It hides the splash when none of them asks to keep it, adds a fragment for the first
 * once the activity is resumed, and recurses on the main dispatcher for the next.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withStateAtLeast
import com.elrefen.commons.log.Logger
import com.elrefen.messenger.ui.activity.MainActivity
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

private class PreloadNextWebTabContinuation(private val activity: MainActivity) {
    suspend fun preloadNextWebBasedTab() {
        while (true) {
            val tabs = activity.mainNavigationPresenter.webTabs()

            val webTabsFragments = tabs
                .mapNotNull { tab -> MainActivity.findWebSectionFragment(activity, tab) }

            val jobs = webTabsFragments.map { fragment ->
                fragment.isFirstLoadComplete()
            }

            // An empty list counts as done. A pass that had to wait loops again, re-reading the
            // tabs, and only a pass finding every first load already complete breaks.
            val allJobsComplete = jobs.isEmpty() || jobs.all { it.isCompleted }

            if (!allJobsComplete) {
                withContext(activity.defaultDispatcher) {
                    jobs.awaitAll()
                }
            }

            if (allJobsComplete) break
        }

        val webTabsToPreload = activity.mainNavigationPresenter.webTabs()
            .filter { tab -> MainActivity.findWebSectionFragment(activity, tab) == null }

        val shouldHideSplashScreen = webTabsToPreload.none { tab -> tab.shouldShowSplashDuringTabPreload }

        if (shouldHideSplashScreen) {
            activity.splashScreenAnimator.hideSplashScreen()
        }

        val tabToPreload = webTabsToPreload.firstOrNull() ?: return

        val tabId = tabToPreload.id

        activity.lifecycle.withStateAtLeast(Lifecycle.State.RESUMED) {
            // Checked again because a fragment for this tab may have appeared while waiting for
            // RESUMED.
            if (MainActivity.findWebSectionFragment(activity, tabToPreload) == null) {
                Logger.d("MainActivity", "Preloading tab [tabId=$tabId]")
                val fragment = activity.createWebSectionFragment(tabToPreload)
                // fragment transaction placing the preloaded tab in the main container
                androidx.fragment.app.a(activity.supportFragmentManager).apply {
                    c(R.id.fragment_container_main_activity, fragment, tabId, 1)
                    k(fragment)
                    i()
                }
            }
        }

        withContext(activity.mainDispatcher) {
            // Recursion ends at the early return above once every web tab has a fragment.
            PreloadNextWebTabContinuation(activity).preloadNextWebBasedTab()
        }
    }
}
