package com.elrefen.messenger.deeplinking.domain

import android.net.Uri

/**
 * Opens a deep link, with the communication tracking data it came with, through the deep link
 * business logic.
 */
class DeepLinkNavigator(private val open: (Uri, String?) -> Unit) {
    fun navigate(uri: Uri, commTrackingData: String? = null) {
        open(uri, commTrackingData)
    }
}
