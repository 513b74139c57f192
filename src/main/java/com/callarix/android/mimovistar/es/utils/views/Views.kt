package com.callarix.android.mimovistar.es.utils.views

import android.view.View

/*
 * Visibility and tap helpers of the older views; a null view is left alone.
 */

fun View?.makeVisible() {
    this?.visibility = View.VISIBLE
}

fun View?.makeInvisible() {
    this?.visibility = View.INVISIBLE
}

fun View?.makeGone() {
    this?.visibility = View.GONE
}

/** Passes the tapped view to the block. */
fun View.setOnTap(block: (View) -> Unit) {
    setOnClickListener { view -> block(view) }
}

fun show(view: View?) = view.makeVisible()

fun hide(view: View?) = view.makeGone()

fun isVisible(view: View?): Boolean = view?.visibility == View.VISIBLE

/* The same on the view itself, as the older views call them on themselves. */

@JvmName("showView")
fun View?.show() = makeVisible()

@JvmName("hideView")
fun View?.hide() = makeGone()

fun View?.setVisible() = makeVisible()
