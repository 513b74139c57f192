package com.elrefen.messenger.deeplinking.domain

import android.net.Uri
import com.elrefen.messenger.mvno.domain.model.MvnoCommTrackingData

/**
 * Opens a deep link, with the communication tracking data it came with, through the deep link
 * business logic.
 */
class DeepLinkNavigator(private val open: (Uri, MvnoCommTrackingData?) -> Unit) {
    fun navigate(uri: Uri, commTrackingData: MvnoCommTrackingData? = null) {
        open(uri, commTrackingData)
    }
}
