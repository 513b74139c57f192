package com.callarix.android.mimovistar.es.utils.dialogs

import android.content.Context
import android.content.DialogInterface
import android.support.v7.app.AlertDialog

/**
 * Builds the main screen's alerts: a title, a message and up to two buttons, each running its
 * action (if any) before the alert closes. The alerts can't be cancelled unless the caller says so.
 */
class AlertDialogFactory {

    fun build(
        context: Context,
        title: String?,
        message: String?,
        positiveText: String?,
        onAccept: Runnable?,
        negativeText: String?,
        onDecline: Runnable?
    ): AlertDialog {
        val dialog = object : AlertDialog(context) {}
        dialog.setTitle(title)
        dialog.setMessage(message)
        if (positiveText != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, positiveText) { _, _ -> onAccept?.run() }
        }
        if (negativeText != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, negativeText) { _, _ -> onDecline?.run() }
        }
        dialog.setCancelable(false)
        return dialog
    }
}
