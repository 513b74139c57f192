package unnamed

import android.content.DialogInterface

/**
 * The "back" button of the skip-PIN dialog: closes the dialog and leaves the set-up screen open.
 */
class BackClickListener(val viewModel: PinSetupViewModel) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
