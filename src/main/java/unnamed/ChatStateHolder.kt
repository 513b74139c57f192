package unnamed

import android.content.Context
import android.content.DialogInterface
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** Builds the support screens' dialogs in the screen's context. */
class ChatStateHolder(private val context: Context) {
    /** A dialog that says the message. */
    fun create(message: String): Dialog = Dialog(MaterialAlertDialogBuilder(context).setMessage(message))

    /** A snackbar on the view that says the message of the resource. */
    fun createSnackbar(view: android.view.View, @StringRes messageId: Int): com.google.android.material.snackbar.Snackbar =
        com.google.android.material.snackbar.Snackbar.make(view, messageId, com.google.android.material.snackbar.Snackbar.LENGTH_LONG)

    /** A dialog builder that says the message of the resource. */
    fun createDialogBuilder(@StringRes messageId: Int): AlertDialog.Builder = MaterialAlertDialogBuilder(context).setMessage(messageId)

    class Dialog(private val builder: AlertDialog.Builder) {
        fun title(title: String?): Dialog = apply { builder.setTitle(title) }

        fun positiveButton(@StringRes textId: Int, listener: DialogInterface.OnClickListener): Dialog =
            apply { builder.setPositiveButton(textId, listener) }

        fun show() {
            builder.show()
        }
    }
}
