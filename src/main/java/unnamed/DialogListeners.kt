package unnamed

import android.content.DialogInterface

/** Listeners of dialog buttons. */
object DialogListeners {
    /** Closes the dialog. */
    @JvmField
    val dismiss = DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }
}
