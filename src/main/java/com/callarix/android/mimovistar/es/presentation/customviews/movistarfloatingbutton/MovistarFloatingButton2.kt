/*
 * Floating button that inflates its own layout in setupView and adds it as a child. Taps on the
 * inner mfb_button are forwarded to an optional callback.
 */
package com.callarix.android.mimovistar.es.presentation.customviews.movistarfloatingbutton

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.callarix.android.mimovistar.es.R
import com.callarix.android.mimovistar.es.utils.extensions.onClick

class MovistarFloatingButton2 : BaseFloatingButton {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Read at click time, so it can be set or replaced after setupView has run. While it is null,
     * taps do nothing.
     */
    var clickListener: (() -> Unit)? = null

    override fun setupView() {
        val view = LayoutInflater.from(context).inflate(R.layout.custom_movistar_floating_button_2, this, false)
        addView(view)
        view?.findViewById<View>(R.id.mfb_button).onClick {
            clickListener?.invoke()
        }
    }

}
