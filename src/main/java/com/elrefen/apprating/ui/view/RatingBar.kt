/*
 * Compound view that inflates five star images and attaches a StarClickListener to each star,
 * built from this bar and that star. It also holds the single listener to be told of rating
 * changes.
 */
package com.elrefen.apprating.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.AccessibilityWrapper
import unnamed.ResourceIds
import unnamed.StarClickListener
import unnamed.ViewIds

class RatingBar(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    interface OnRatingBarChangeListener {
        fun onRatingChanged(rating: Int)
    }

    @JvmField
    val starViews: List<ImageView>
    @JvmField
    var onRatingBarChangeListener: OnRatingBarChangeListener? = null

    companion object {
        /**
         * Zero means no star is selected.
         */
        @JvmField
        val initialRating = 0
    }

    @JvmField
    val stateAnnouncer = AccessibilityWrapper()

    init {
        val inflater = this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing true attaches the inflated stars as children of this bar, so the findViewById
        // calls below can find them.
        inflater.inflate(ResourceIds.rating_bar, this, true)

        // The order matters: index i holds star i + 1.
        starViews = listOf(findViewById(ViewIds.rating_bar_first_star),
                findViewById(ViewIds.rating_bar_second_star),
                findViewById(ViewIds.rating_bar_third_star),
                findViewById(ViewIds.rating_bar_fourth_star),
                findViewById(ViewIds.rating_bar_fifth_star))

        starViews.forEach {
            it.setOnClickListener(StarClickListener(this, it))
        }
    }

    /**
     * Replaces any earlier listener, since only one is held.
     */
    fun setOnRatingBarChangeListener(onRatingBarChangeListener: OnRatingBarChangeListener) {
        this.onRatingBarChangeListener = onRatingBarChangeListener
    }
}
