package com.callarix.android.mimovistar.es.presentation.customviews.movistarimageurl

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Frame whose content the subclass inflates into it when it is created.
 */
abstract class BaseImageUrlView : FrameLayout {

    constructor(context: Context) : super(context) { inflateContent() }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { inflateContent() }
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) { inflateContent() }

    abstract fun inflateContent()
}
