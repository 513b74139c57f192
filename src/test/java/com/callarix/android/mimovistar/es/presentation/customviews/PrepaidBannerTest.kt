package com.callarix.android.mimovistar.es.presentation.customviews

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import com.callarix.android.mimovistar.es.R
import com.callarix.android.mimovistar.es.presentation.MiMovistarApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PrepaidBannerTest {

    @Test
    @Config(application = MiMovistarApp::class)
    fun inTheOlderAppItShowsOffersACallToChangeContractAndOnceClosedStaysHidden() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val banner = PrepaidBanner(activity)
        activity.setContentView(banner)
        assertEquals(View.VISIBLE, banner.visibility)

        banner.findViewById<View>(R.id.rl_prepaid_banner).performClick()
        val alert = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(activity.getString(R.string.change_contract_alert_body), shadowOf(alert).message.toString())
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:" + activity.getString(R.string.change_contract_alert_phone), dial.dataString)

        banner.findViewById<View>(R.id.banner_close).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.GONE, banner.visibility)
        assertFalse((RuntimeEnvironment.getApplication() as MiMovistarApp).active)
        assertEquals(View.GONE, PrepaidBanner(activity).visibility)
    }

}
