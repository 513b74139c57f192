/*
 * Standard hire row. getLayoutId names advance_service_hire_row, and bindViews wires the inherited
 * name, contract button, price button and logo fields to that layout's views.
 */
package com.callarix.android.mimovistar.es.presentation.customviews.hire

import android.content.Context
import android.util.AttributeSet
import com.callarix.android.mimovistar.es.R
import com.callarix.android.mimovistar.es.ResourceIds.ViewIds

class AdvanceServiceHireRow: BaseHireRow {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)
    
    override fun getLayoutId() = R.layout.advance_service_hire_row

    /**
     * An id missing from the inflated layout makes findViewById return null for that field.
     */
    override fun bindViews() {
        tvName = findViewById(ViewIds.tvAdvanceServiceRowName)
        bContract = findViewById(ViewIds.btnAdvanceServiceRowContract)
        bPrice = findViewById(ViewIds.btnAdvanceServiceRowPrice)
        ivLogo = findViewById(ViewIds.ivAdvanceServiceRowLogo)
    }
}
