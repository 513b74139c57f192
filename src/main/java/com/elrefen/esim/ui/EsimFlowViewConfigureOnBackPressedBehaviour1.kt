/*
 * Builds and shows a titled dialog offering to close the flow or stay. The close button gets a
 * CloseDialogListener bound to the view. The stay button gets a StayDialogListener.
 */
package com.elrefen.esim.ui

import com.elrefen.esim.R

internal class EsimFlowViewConfigureOnBackPressedBehaviour1(private val view: EsimFlowView) : () -> Unit {

  override fun invoke() {
    view.dialogFactory
        .create(
            R.string.esim_flow_error_close_dialog_body
        )
        .setTitle(R.string.esim_flow_error_close_dialog_title)
        .setPositiveButton(
            R.string.esim_flow_error_close_dialog_close,
            CloseDialogListener(view)
        )
        .setNegativeButton(
            R.string.esim_flow_error_close_dialog_stay,
            StayDialogListener()
        )
        .show()
  }
}
