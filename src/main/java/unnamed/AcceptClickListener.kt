package unnamed

import android.content.DialogInterface

/**
 * The "accept" button of the skip-PIN dialog: leaves PIN set-up by closing its screen.
 */
class AcceptClickListener(val viewModel: PinSetupViewModel) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        viewModel.activityHolder.activity.finish()
    }
}
