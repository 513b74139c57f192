package com.callarix.android.mimovistar.es.presentation.navigation

import android.content.Intent
import com.callarix.android.mimovistar.es.presentation.MainActivity
import com.callarix.android.mimovistar.es.presentation.MainActivity.ExternalLink

/**
 * Reads the link that opened the main screen: the "a" code that DynamicLinksActivity puts on the
 * intent names the section the link is for, and "c" the item (the device's id). Codes of the home
 * sections that have no link of their own leave the main screen's link as it was.
 */
object DeepLinkRouter {

    fun handleIntent(activity: MainActivity, intent: Intent?) {
        val link = when (intent?.getStringExtra("a")) {
            "1" -> ExternalLink.HOME_TV_CHANNELS
            "10" -> ExternalLink.SUPPORT
            "11" -> ExternalLink.INTERNET_FRAGMENT
            "12" -> ExternalLink.SPEED_FRAGMENT
            "13" -> ExternalLink.DEVICES
            "14" -> ExternalLink.CONTEST
            "15" -> ExternalLink.SECURE_CONNECTION_FUSION
            "16" -> ExternalLink.SECURE_CONNECTION_MOBILE
            "17" -> ExternalLink.PROMO_5G
            else -> return
        }
        activity.externalLink = link
    }

    /**
     * A link that comes while the main screen is already shown opens the devices it names at once;
     * the other links wait for their section, as on a new start.
     */
    fun handleNewIntent(activity: MainActivity, intent: Intent?) {
        if (intent?.getStringExtra("a") == "13") {
            activity.showDevices(intent.getStringExtra("c") ?: "")
        }
    }
}
