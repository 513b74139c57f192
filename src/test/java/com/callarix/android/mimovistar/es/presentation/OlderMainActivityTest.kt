/*
 * Drives the entry activities under Robolectric. The first test checks that the splash finishes
 * after starting MainActivity, which then shows the main_nope_message text and a button labelled
 * main_nope_exit. The second test opens a link with custom=terminales and id=42. The links
 * activity must finish after starting MainActivity with extras a=13 and c=42, which MainActivity
 * reads as its DEVICES external link.
 */
package com.callarix.android.mimovistar.es.presentation

import android.content.Intent
import android.net.Uri
import android.widget.Button
import android.widget.TextView
import com.callarix.android.mimovistar.es.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class OlderMainActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theSplashOpensTheMainScreenWhichThisUnsignedBuildKeepsOnItsBlockedScreen() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertTrue(splash.isFinishing)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // Both texts are compared with the string resources, not with literals, so the check holds
        // whatever the resources say.
        assertEquals(app.getString(R.string.main_nope_message), main.findViewById<TextView>(R.id.tv_main_nope_message).text.toString())
        assertEquals(app.getString(R.string.main_nope_exit), main.findViewById<Button>(R.id.bnt_hack_integrity).text.toString())
    }

    @Test
    fun aDevicesDynamicLinkOpensTheMainScreenWithTheDevicesLink() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.localhost/?custom=terminales&id=42"))
        val links = Robolectric.buildActivity(DynamicLinksActivity::class.java, link).setup().get()
        // Idling the main looper lets the link handling finish before the started activity is
        // read.
        ShadowLooper.idleMainLooper()

        val next = shadowOf(links).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // For this link, custom=terminales arrives as a = "13" and id=42 as c = "42".
        assertEquals("13", next.getStringExtra("a"))
        assertEquals("42", next.getStringExtra("c"))
        assertTrue(links.isFinishing)

        // MainActivity is built from the recorded intent, so it reads the same a and c extras.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        assertEquals(MainActivity.ExternalLink.DEVICES, main.externalLink)
    }
}
