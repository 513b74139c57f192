package com.callarix.android.mimovistar.es.utils.view

import android.view.View

/**
 * Shows or hides a child of the older custom views; a null view is left alone.
 */
object ViewUtils {

    @JvmStatic
    fun show(view: View?) {
        view?.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View?) {
        view?.visibility = View.GONE
    }
}
