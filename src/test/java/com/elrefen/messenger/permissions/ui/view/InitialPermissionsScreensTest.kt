/*
 * Robolectric tests that put the two initial permission screens into a plain activity through
 * ThemedContentSetter, then read the resulting view tree to check texts and click callbacks. One
 * repository with two ungranted entries feeds both screens. The initial screen gets it through
 * GetInitialPermissionCategories and InitialPermissionsViewModel, and the detailed screen gets it
 * directly through DetailedInitialPermissionsViewModel. The helpers search the window depth-first:
 * texts gathers every TextView's text, findText returns the first exact match, and clickText
 * climbs from that match to a clickable ancestor. Each test idles the main looper after setting
 * content and before reading the tree.
 */
package com.elrefen.messenger.permissions.ui.view

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elrefen.messenger.permissions.domain.InitialPermissionId
import com.elrefen.messenger.permissions.domain.PermissionCategory
import com.elrefen.messenger.permissions.ui.viewmodel.InitialPermissionsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.DetailedInitialPermissionsViewModel
import unnamed.GetInitialPermissionCategories
import unnamed.InitialPermissionData
import unnamed.PermissionsRepository
import unnamed.R
import unnamed.ThemedContentSetter

@RunWith(RobolectricTestRunner::class)
class InitialPermissionsScreensTest {

    /**
     * Built and set up (created, started, resumed) per test instance; JUnit makes a new instance
     * for each test, so each test gets a fresh activity.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    // Nothing is granted in a fresh Robolectric app, so both entries are still to ask for.
    private val repository = PermissionsRepository(
        activity,
        listOf(
            InitialPermissionData(
                InitialPermissionId.CONTACTS, setOf("android.permission.READ_CONTACTS"),
                setOf(PermissionCategory.CONTACTS), R.string.contacts_disclaimer_title,
                R.string.contacts_disclaimer_description, null,
            ),
            InitialPermissionData(
                InitialPermissionId.CONNECTIVITY_DIAGNOSTICS, setOf("android.permission.ACCESS_FINE_LOCATION"),
                setOf(PermissionCategory.LOCATION), R.string.location_disclaimer_title,
                R.string.location_disclaimer_description, null,
            ),
        ),
    )

    /**
     * Depth-first in child order, including views that are not visible; TextView subclasses such
     * as buttons count too, and any other leaf view adds nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun clickText(view: View, text: String) {
        // The search starts at the root view, so it covers the whole window; `!!` throws if no
        // TextView has exactly this text, which fails the test.
        var target: View = view.rootView.let { root -> findText(root, text)!! }
        // A text usually sits in a child of the clickable element, so the walk goes up until it
        // finds a clickable view; reaching a parent that is not a View would throw on the cast.
        while (!target.isClickable) target = target.parent as View
        target.performClick()
    }

    /**
     * Only an exact, whole-text match counts, and the first one in depth-first order wins.
     */
    private fun findText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun initialScreenShowsTheCategoriesAndRunsItsTwoActions() {
        val viewModel = InitialPermissionsViewModel(GetInitialPermissionCategories(repository))
        // Counters record how many times each screen callback runs, so a click can be checked
        // against exactly one of them.
        var shown = 0
        var details = 0
        ThemedContentSetter()(activity) {
            InitialPermissionsScreen(viewModel, onShowPermissions = { shown++ }, onShowMoreDetails = { details++ })
        }
        // Runs pending main-thread work so the content is laid out before the tree is read.
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView

        // containsAll ignores order and any extra texts on screen.
        assertTrue(
            texts(root).containsAll(
                listOf("Get the most out of the app", "Contacts", "To find your contacts who use the app.", "Location"),
            ),
        )
        clickText(root, "Continue")
        // Continue must run only onShowPermissions, which gives the pair (1, 0); More details then
        // moves it to (1, 1).
        assertEquals(1 to 0, shown to details)
        clickText(root, "More details")
        assertEquals(1 to 1, shown to details)
    }

    @Test
    fun detailedScreenShowsEachPermission() {
        // Unlike the initial screen, the detailed view model reads the repository with no use case
        // in between.
        val viewModel = DetailedInitialPermissionsViewModel(repository)
        ThemedContentSetter()(activity) {
            DetailedInitialPermissionsScreen(viewModel, onBack = {})
        }
        shadowOf(Looper.getMainLooper()).idle()

        val shown = texts(activity.window.decorView)
        // Besides the titles, the detailed screen shows each entry's description, here the
        // location one.
        assertTrue(shown.containsAll(listOf("Permissions", "Contacts", "Location", "To show you services near you.")))
    }
}
