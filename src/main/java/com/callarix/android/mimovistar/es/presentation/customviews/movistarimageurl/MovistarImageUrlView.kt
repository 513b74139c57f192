/*
 * Image-url view whose only customisation is inflateContent. Passing this as root inflates
 * view_movistar_image_url_content straight into the view, with no separate addView.
 */
package com.callarix.android.mimovistar.es.presentation.customviews.movistarimageurl

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.callarix.android.mimovistar.es.R

class MovistarImageUrlView : BaseImageUrlView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    override fun inflateContent() {
        LayoutInflater.from(context).inflate(R.layout.view_movistar_image_url_content, this)
    }

}
