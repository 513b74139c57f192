package com.callarix.android.mimovistar.es.presentation.customviews.dialogs

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar

/**
 * A dialog with a spinning progress bar, which the user can't cancel.
 */
class ProgressDialog(context: Context) : Dialog(context) {

    init {
        setContentView(ProgressBar(context))
        setCancelable(false)
    }

    fun showProgress() = show()
}
