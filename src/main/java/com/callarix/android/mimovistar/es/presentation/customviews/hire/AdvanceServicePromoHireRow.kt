/*
 * Promo hire row that uses the standard row's view ids inside its own layout and adds a
 * struck-through old price. bindData first runs the inherited binding. Then, when the tag carries
 * an old price and the view exists, it fills the old-price view.
 */
package com.callarix.android.mimovistar.es.presentation.customviews.hire

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.TextView
import com.callarix.android.mimovistar.es.R
import com.callarix.android.mimovistar.es.ResourceIds.ViewIds
import com.callarix.android.mimovistar.es.presentation.model.service.ServiceTag

class AdvanceServicePromoHireRow : BaseHireRow {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    override fun getLayoutId() = R.layout.advance_service_hire_row_promo

    override fun bindViews() {
        tvName = findViewById(ViewIds.tvAdvanceServiceRowName)
        bContract = findViewById(ViewIds.btnAdvanceServiceRowContract)
        bPrice = findViewById(ViewIds.btnAdvanceServiceRowPrice)
        ivLogo = findViewById(ViewIds.ivAdvanceServiceRowLogo)
    }

    override fun bindData(data: ServiceTag) {
        // Runs first so the shared fields are filled before the promo-only view is touched.
        super.bindData(data)
        context?.let { contextLambda ->
            data.oldPrice?.toFloat()?.let { oldPrice ->
                val oldTv: TextView? = findViewById(ViewIds.tvAdvanceServiceRowPromoOldPrice)
                oldTv?.let {
                    // The amount is formatted through a two-decimal monthly euro string resource.
                    // When oldPrice is null, the view keeps whatever text it already had.
                    it.text = String.format(contextLambda.getString(R.string.euros_per_month_with_amount_2_decimals), oldPrice)
                    // OR adds the strike-through flag and keeps the view's existing paint flags.
                    it.paintFlags = it.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
            }
        }
    }
}
