package com.callarix.android.mimovistar.es.presentation.customviews

/**
 * Told which tag of a cloud was tapped, by its position among the cloud's children.
 */
interface OnTagClickListener {
    fun onTagClick(index: Int)
}
