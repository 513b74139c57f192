package com.callarix.android.mimovistar.es.presentation.customviews.dialogs

import android.app.Dialog
import android.content.Context
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * A dialog with a spinning progress bar and an optional text, which the user can't cancel.
 */
class ProgressDialog(context: Context) : Dialog(context) {

    private val text = TextView(context)

    init {
        setContentView(LinearLayout(context).apply {
            addView(ProgressBar(context))
            addView(text)
        })
        setCancelable(false)
    }

    fun showProgress() = show()

    fun showLoading() {
        text.text = ""
        show()
    }

    /**
     * The overlay over the screen while a section works: the spinner alone.
     */
    fun showOverlay() = showLoading()

    fun show(message: String, title: String?) {
        setTitle(title)
        text.text = message
        show()
    }
}
