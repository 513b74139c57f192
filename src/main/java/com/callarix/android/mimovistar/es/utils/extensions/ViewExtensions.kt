package com.callarix.android.mimovistar.es.utils.extensions

import android.view.View

/*
 * Short forms the older views call on their children; a null view is left alone.
 */

fun View?.show() {
    this?.visibility = View.VISIBLE
}

fun View?.hide() {
    this?.visibility = View.GONE
}

fun View?.onClick(block: () -> Unit) {
    this?.setOnClickListener { block() }
}

fun View.getString(resId: Int): String = context.getString(resId)

fun View.setOnClick(block: () -> Unit) {
    setOnClickListener { block() }
}
