package com.callarix.android.mimovistar.es.presentation.customviews

import android.view.View

/**
 * Shared listener that only makes a view consume clicks.
 */
internal object NoOpClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        // Nothing should be done here
    }
}
