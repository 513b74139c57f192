package com.callarix.android.mimovistar.es.presentation.customviews.movistarfloatingbutton

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Container of the app's floating buttons: every constructor ends by letting the subclass build
 * its content in setupView.
 */
abstract class BaseFloatingButton : FrameLayout {

    constructor(context: Context) : super(context) {
        setupView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        setupView()
    }

    protected abstract fun setupView()
}
