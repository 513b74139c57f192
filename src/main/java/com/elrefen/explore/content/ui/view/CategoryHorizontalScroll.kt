/*
 * A horizontally scrolling category row that, after each global layout pass, scrolls so that every
 * selected category view is brought on screen with extra room to its right. The layout is inflated
 * in init, and the layout listener is registered there and again on attach, then removed on
 * detach. Callers fill the row through addCategory and clearCategories.
 */
package com.elrefen.explore.content.ui.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import com.elrefen.explore.R

class CategoryHorizontalScroll(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0) {

    /**
     * Lazy so the lookup runs after init has inflated the layout; a plain initializer would run
     * before inflation and find nothing.
     */
    private val categoriesGroup by lazy {
        findViewById<LinearLayout>(R.id.categories_group)
    }

    private val scrollView by lazy {
        findViewById<HorizontalScrollView>(R.id.categories_scroll_view)
    }

    private val spacing = context.resources.getDimensionPixelOffset(R.dimen.space_16dp)

    private val listener = ViewTreeObserver.OnGlobalLayoutListener {
        updateScrollPosition()
    }

    init {
        inflate(context, R.layout.explore_component_category_list, this)
        val observer = viewTreeObserver
        // Removing before adding keeps init and onAttachedToWindow from registering the same
        // listener twice.
        if (observer.isAlive) {
            observer.removeOnGlobalLayoutListener(listener)
            observer.addOnGlobalLayoutListener(listener)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val observer = viewTreeObserver
        if (observer.isAlive) {
            observer.removeOnGlobalLayoutListener(listener)
            observer.addOnGlobalLayoutListener(listener)
        }
    }

    override fun onDetachedFromWindow() {
        val observer = viewTreeObserver
        if (observer.isAlive) {
            observer.removeOnGlobalLayoutListener(listener)
        }
        super.onDetachedFromWindow()
    }

    private fun updateScrollPosition() {
        for (i in 0 until categoriesGroup.childCount) {
            categoriesGroup.getChildAt(i)?.let {
                if (it.isSelected) {
                    // The rect is in the child's own coordinates and starts at 0, so the extra
                    // width only pads the right. For example, a 100px child with spacing 40 asks
                    // for a 180px-wide area, and false requests a non-immediate scroll.
                    val rect = Rect(0, 0, it.width + spacing * 2, it.height)
                    scrollView.requestChildRectangleOnScreen(it, rect, false)
                }
            }
        }
    }

    fun addCategory(view: View) {
        categoriesGroup.addView(view)
    }

    fun clearCategories() {
        categoriesGroup.removeAllViews()
    }
}
