/*
 * Hire row variant for the bonus layout. getLayoutId names advance_service_hire_row_bonus, and
 * bindViews points the inherited name, contract, price and container fields at views from that
 * layout.
 */
package com.callarix.android.mimovistar.es.presentation.customviews.hire

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import com.callarix.android.mimovistar.es.R
import com.callarix.android.mimovistar.es.ResourceIds.ViewIds

class AdvanceServiceExtraDataHireRow : BaseHireRow {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    override fun getLayoutId() = R.layout.advance_service_hire_row_bonus

    /**
     * This row assigns vContainer instead of ivLogo. Each id must exist in the bonus layout, or
     * findViewById leaves that field null.
     */
    override fun bindViews() {
        tvName = findViewById(ViewIds.tvAdvanceServiceRowBonusName)
        bContract = findViewById(ViewIds.btnAdvanceServiceRowBonusContract)
        bPrice = findViewById(ViewIds.btnAdvanceServiceRowBonusPrice)
        vContainer = findViewById<ConstraintLayout>(ViewIds.clAdvanceServiceRowBonusContainer)
    }

}
