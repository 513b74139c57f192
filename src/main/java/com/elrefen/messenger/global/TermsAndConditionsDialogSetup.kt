/*
 * Makes links in an AlertDialog's message text clickable by giving the message TextView a
 * LinkMovementMethod. It does nothing if the view is absent.
 */
package com.elrefen.messenger.global

import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.appcompat.app.AlertDialog

internal object TermsAndConditionsDialogSetup : (AlertDialog) -> Unit {

    override fun invoke(dialog: AlertDialog) {
        dialog.findViewById<TextView>(android.R.id.message)?.movementMethod =
            LinkMovementMethod.getInstance()
    }
}
