/*
 * Every constructor inflates the layout the subclass names into this frame and then calls
 * bindViews, where the subclass assigns the nullable view fields. bindData later writes the name
 * and the formatted monthly price into whichever of those views were bound.
 */
package com.callarix.android.mimovistar.es.presentation.customviews.hire

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.callarix.android.mimovistar.es.R
import com.callarix.android.mimovistar.es.presentation.model.service.ServiceTag

/**
 * Row of an advance service to hire: inflates the layout its subclass names, lets it bind its
 * views and fills the name and the monthly price.
 */
abstract class BaseHireRow : FrameLayout {

    var tvName: TextView? = null
    var bContract: Button? = null
    var bPrice: Button? = null
    var ivLogo: ImageView? = null
    var vContainer: View? = null

    constructor(context: Context) : super(context) { init() }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { init() }
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) { init() }

    /**
     * Both abstract calls run from the base constructor, before the subclass's own property
     * initializers, so they must not rely on subclass state.
     */
    private fun init() {
        LayoutInflater.from(context).inflate(getLayoutId(), this)
        bindViews()
    }

    abstract fun getLayoutId(): Int

    abstract fun bindViews()

    open fun bindData(data: ServiceTag) {
        tvName?.text = data.name
        // A null price leaves the price button's text as it was; a price that is not a number
        // makes toFloat throw.
        data.price?.toFloat()?.let {
            bPrice?.text = String.format(context.getString(R.string.euros_per_month_with_amount_2_decimals), it)
        }
    }
}
