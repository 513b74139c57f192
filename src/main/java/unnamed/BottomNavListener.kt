/*
 * Handles the bottom navigation bar's selection callbacks for MainActivity. A reselect is passed
 * to the presenter's sections feature. A new selection looks up the tab id for the index, may
 * record analytics and a log line, asks the presenter to select that section, hides the soft
 * keyboard and sends an accessibility event from the bar view.
 */
package unnamed

import android.view.inputmethod.InputMethodManager

import com.elrefen.core.navigation.domain.SectionStateChangedReason
import com.elrefen.core.navigation.presenter.MainNavigationPresenter
import com.elrefen.messenger.bottomnavbar.domain.TabId
import com.elrefen.messenger.ui.activity.MainActivity
import com.elrefen.ui.common.component.bottombar.BottomNavigationBarCompose

class BottomNavListener(@JvmField val activity: MainActivity) : BottomNavigationBarCompose.OnItemSelectedListener {
    override fun onItemReselected() {
        activity.getMainNavigationPresenter().sectionsFeature.reselectCurrentSection()
        activity.navBarController.view.sendAccessibilityEvent(8)
    }

    override fun onItemSelected(index: Int, accessibility: Boolean) {
        // Analytics reports a one-based position, so index 0 is sent as 1.
        val position: Int = index + 1
        val tabIds = activity.navigationTabIds
        val tabId: String = tabIds.get(index).id

        val presenter: MainNavigationPresenter = activity.getMainNavigationPresenter()
        val sectionSelectable: Boolean = presenter.sectionsFeature.isSelectable(tabId)
        // Only the first item with a matching tabId is used.
        val item: SectionNavigationItem? = presenter.navigationItems.firstOrNull { it.tabId == tabId }

        // If no item matches, or its title is null, analytics and logging are skipped, but the
        // section is still selected below.
        item?.title?.let { title ->
            if (!accessibility) {
                presenter.analytics.tracker.track(
                    AnalyticsEventFactory.create("main_navigation", MainNavigationEvent(title, position, sectionSelectable))
                )
            }
            presenter.logger.log("Moving to tab - " + TabId.formatId(tabId))
        }

        val sectionId = tabIds.get(index).id
        activity.getMainNavigationPresenter().selectSection(sectionId, SectionStateChangedReason.CLICK_ON_TAB_OR_BACK)

        val inputMethodManager = activity.getSystemService("input_method") as InputMethodManager
        val applicationWindowToken = activity.getBottomNavigationBar().applicationWindowToken
        // The keyboard is hidden through the navigation bar's application window token, with no
        // flags.
        inputMethodManager.hideSoftInputFromWindow(applicationWindowToken, 0)

        activity.navBarController.view.sendAccessibilityEvent(8)
    }

}
