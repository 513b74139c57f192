/*
 * Logs a fixed message when a dynamic link lookup fails; the exception itself is not logged.
 */
package com.callarix.android.mimovistar.es.presentation

import com.google.android.gms.tasks.OnFailureListener
import com.callarix.android.mimovistar.es.utils.Logger

internal object DeepLinkFailureListener : OnFailureListener {
    override fun onFailure(it: Exception) {
        Logger.log("getDynamicLink:onFailure")
    }
}
