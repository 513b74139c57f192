/*
 * Starts several activities through Robolectric, each with one intent extra, and checks what they
 * show and what they start or return. open builds the intent and adds the extra only when its
 * value is non-null. It then runs the activity to resumed with setup() and drains the main looper,
 * so work posted during creation has run. loadedUrl walks the window's view tree for the first
 * WebView and reads the last URL its shadow recorded. The screens covered are the upgrade screen,
 * two web view hosts, the legacy support screen and its result, the contest screen, the modal
 * message screen and the consent screen.
 */
package com.callarix.android.mimovistar.es.presentation.views

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import com.callarix.android.mimovistar.es.R
import com.callarix.android.mimovistar.es.presentation.model.consent.ConsentData
import com.callarix.android.mimovistar.es.presentation.views.contest.ContestActivity
import com.callarix.android.mimovistar.es.presentation.views.devices.DevicesActivity
import com.callarix.android.mimovistar.es.presentation.views.login.permissions.consents.ConsentActivity
import com.callarix.android.mimovistar.es.presentation.views.novum.fullmodal.NovumActivity
import com.callarix.android.mimovistar.es.presentation.views.support.legacy.SupportActivity
import com.callarix.android.mimovistar.es.presentation.views.support.legacy.SupportFragment
import com.callarix.android.mimovistar.es.presentation.views.upgrade.UpgradeActivity
import com.callarix.android.mimovistar.es.presentation.views.webview.WebViewActivity
import com.callarix.android.mimovistar.es.presentation.views.webview.WebViewData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class OlderScreensTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * value is Serializable so both strings and data objects such as WebViewData and ConsentData
     * can travel as the extra. Passing null starts the screen without that extra, so its fallback
     * path runs.
     */
    private fun <A : Activity> open(screen: Class<A>, extra: String, value: java.io.Serializable?): A {
        val intent = Intent(app, screen)
        if (value != null) intent.putExtra(extra, value)
        val activity = Robolectric.buildActivity(screen, intent).setup().get()
        // Idling the main looper runs work posted during creation. Without it, a page load or
        // dialog queued there might not have happened yet when the test reads it.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun loadedUrl(activity: Activity): String? {
        // Gives null when the activity holds no WebView, or when the one it finds has loaded
        // nothing.
        val webView = findWebView(activity.window.decorView)
        return webView?.let { shadowOf(it).lastLoadedUrl }
    }

    /**
     * Depth-first search in child order. A WebView is returned itself, a ViewGroup returns the
     * first match among its children, and any other view gives null. The lazy sequence stops at
     * the first hit, so later siblings are never visited.
     */
    private fun findWebView(view: android.view.View): WebView? = when (view) {
        is WebView -> view
        is android.view.ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { findWebView(view.getChildAt(it)) }.firstOrNull()
        else -> null
    }

    @Test
    fun theUpgradeScreenShowsItsMessageAndItsButtonOpensTheAppsStorePage() {
        val screen = open(UpgradeActivity::class.java, UpgradeActivity.BUNDLE_MESSAGE, "Versión 9 disponible")

        assertEquals("Versión 9 disponible", screen.findViewById<TextView>(R.id.tvUpgradeBody).text.toString())
        screen.findViewById<Button>(R.id.btUpgradeButton).performClick()
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The expected intent is a view action whose data is the store details address built from
        // this app's package name, so it follows whatever package the build uses.
        assertEquals("market://details?id=" + app.packageName, opened.dataString)

        // Without the extra, the body falls back to the upgrade_body string.
        val plain = open(UpgradeActivity::class.java, UpgradeActivity.BUNDLE_MESSAGE, null)
        assertEquals(app.getString(R.string.upgrade_body), plain.findViewById<TextView>(R.id.tvUpgradeBody).text.toString())
    }

    @Test
    fun theHostAndContainerScreensShowThePageTheyAreGiven() {
        // A title is given, but only the URL is checked on each screen.
        val page = WebViewData("http://127.0.0.1:18086/ayuda", "Ayuda")

        assertEquals(page.url, loadedUrl(open(WebViewActivity::class.java, "data", page)))
        // Both screens read their page from the same "data" extra key.
        assertEquals(page.url, loadedUrl(open(DevicesActivity::class.java, "data", page)))
    }

    @Test
    fun theLegacySupportShowsItsPageAndHandsItsTvChannelsRequestBackToTheCaller() {
        val support = open(SupportActivity::class.java, "data", WebViewData("http://127.0.0.1:18086/soporte"))
        assertEquals("http://127.0.0.1:18086/soporte", loadedUrl(support))

        // The fragment is looked up through the platform fragmentManager in flBaseContainer, and
        // the cast fails if another fragment sits there.
        val page = support.fragmentManager.findFragmentById(R.id.flBaseContainer) as SupportFragment
        // Calls returnToTvChannels on the fragment's listener directly. The activity must then set
        // RESULT_OK with navigateTvChannels true and finish.
        page.listener!!.returnToTvChannels()

        assertEquals(Activity.RESULT_OK, shadowOf(support).resultCode)
        assertTrue(shadowOf(support).resultIntent.getBooleanExtra("navigateTvChannels", false))
        assertTrue(support.isFinishing)
    }

    @Test
    fun theContestShowsItsPageAndClosesOnBackButWithoutAPageTellsItIsNotAvailable() {
        val contest = open(ContestActivity::class.java, "data", WebViewData("http://127.0.0.1:18086/concurso", "Concurso"))

        assertEquals("http://127.0.0.1:18086/concurso", loadedUrl(contest))
        // With a page given, the wvWireframe WebView must be VISIBLE.
        assertEquals(android.view.View.VISIBLE, contest.findViewById<WebView>(R.id.wvWireframe).visibility)
        // Back on a screen with one loaded page must finish the activity.
        contest.onBackPressed()
        assertTrue(contest.isFinishing)

        // Without a page, no URL is checked. Instead, the latest alert dialog must carry the
        // error_no_available text.
        open(ContestActivity::class.java, "data", null)
        val alert = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals(app.getString(R.string.error_no_available), alert.message.toString())
    }

    @Test
    fun theNovumModalShowsTheMessageItIsGivenOrTheDefaultOne() {
        // The modal takes its text from the "message" extra.
        val modal = open(NovumActivity::class.java, "message", "Tu factura está lista")

        assertEquals("Tu factura está lista", modal.findViewById<TextView>(R.id.tvNovumMessage).text.toString())

        // A null value leaves the extra out, so the novum_default_message string is shown.
        val plain = open(NovumActivity::class.java, "message", null)
        assertEquals(app.getString(R.string.novum_default_message), plain.findViewById<TextView>(R.id.tvNovumMessage).text.toString())
    }

    @Test
    fun theConsentScreenShowsItsConsentAndItsFragmentTakesBack() {
        // ConsentData travels under the CONSENT_INTENT key, and its title and text appear in
        // separate TextViews.
        val screen = open(ConsentActivity::class.java, "CONSENT_INTENT", ConsentData("Privacidad", "Usamos tus datos de consumo."))

        assertEquals("Privacidad", screen.findViewById<TextView>(R.id.tvConsentTitle).text.toString())
        assertEquals("Usamos tus datos de consumo.", screen.findViewById<TextView>(R.id.tvConsentText).text.toString())
        // After onBackPressed the activity must be finishing.
        screen.onBackPressed()
        assertTrue(screen.isFinishing)
    }
}
