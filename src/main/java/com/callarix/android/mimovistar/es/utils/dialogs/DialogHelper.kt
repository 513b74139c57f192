package com.callarix.android.mimovistar.es.utils.dialogs

import android.content.Context
import android.support.v7.app.AlertDialog

/**
 * Builds the older custom views' alerts: a title, a message and up to two buttons, each running
 * its action (if any) before the alert closes.
 */
class DialogHelper {

    fun createAlertDialog(
        context: Context,
        title: String?,
        message: String?,
        positiveText: String?,
        onAccept: Runnable?,
        negativeText: String?,
        onDecline: Runnable?
    ): AlertDialog = AlertDialogFactory().build(context, title, message, positiveText, onAccept, negativeText, onDecline)
}
