/*
 * Shows product features as a flowing layout of function chips, each built from a feature's label
 * and icon string, and reports taps by the chip's child index. The cloud is the click listener for
 * each chip it adds, and it turns the clicked view into a position before calling the tag
 * listener. The constructors set left gravity and zero spacing, then the attribute constructor
 * overrides them from ChipCloud styled attributes or dimension resources. The nested Builder
 * stores its settings and applies them only in build, after clearing existing chips.
 */
package com.callarix.android.mimovistar.es.presentation.customviews.tagcloud

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.callarix.android.mimovistar.es.R
import com.callarix.android.mimovistar.es.ResourceIds
import com.callarix.android.mimovistar.es.presentation.customviews.OnTagClickListener
import com.callarix.android.mimovistar.es.presentation.models.features.ProductFeature

open class FunctionTagsCloud : TagsLayout, View.OnClickListener {

    /**
     * Set only through the Builder; without it, taps are still matched to an index but reported
     * nowhere.
     */
    private var tagListener: OnTagClickListener? = null

    constructor(context: Context) : super(context) {
        minimumHorizontalSpacing = 0
        verticalSpacing = 0
        gravity = Gravity.LEFT
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        minimumHorizontalSpacing = 0
        verticalSpacing = 0
        gravity = Gravity.LEFT

        val attributes = context.theme.obtainStyledAttributes(
            attrs, ResourceIds.Styleable.ChipCloud, 0, 0
        )

        try {
            // Values 0 to 3 select LEFT, RIGHT, CENTER or STAGGERED, and an unset attribute or any
            // other value gives LEFT.
            val gravity = when (attributes.getInt(4, 0)) {
                0 -> Gravity.LEFT
                1 -> Gravity.RIGHT
                2 -> Gravity.CENTER
                3 -> Gravity.STAGGERED
                else -> Gravity.LEFT
            }
            this.gravity = gravity

            minimumHorizontalSpacing = attributes.getDimensionPixelSize(
                    6, resources.getDimensionPixelSize(R.dimen.min_horizontal_spacing)
            )
            verticalSpacing = attributes.getDimensionPixelSize(
                    13, resources.getDimensionPixelSize(R.dimen.vertical_spacing)
            )
        } finally {
            attributes.recycle()
        }
    }

    /**
     * The list must be non-null because of the assertion. Chips are appended in list order, so a
     * feature's list index equals its chip index only when the cloud started empty, which build
     * ensures.
     */
    fun addTags(sectionElements: List<ProductFeature>?){
        sectionElements!!.forEach { myAlmostProductFeature ->
            addTag(myAlmostProductFeature.label, myAlmostProductFeature.icon)
        }
    }

    /**
     * Using the cloud itself as each chip's listener is what lets onClick turn a view into an
     * index.
     */
    private fun addTag(label: String, icon: String) {
        context?.let {
            val functionTag = FunctionTag(it)
            functionTag.setLabel(label)
            functionTag.setIcon(icon)
            functionTag.setOnClickListener(this)
            addView(functionTag)
        }
    }

    /**
     * Searches the children in order using equality; with three chips, tapping the third reports
     * 2. A view that is not a child reports nothing.
     */
    override fun onClick(view: View) {
        for (i in 0 until childCount)
            if (getChildAt(i) == view) {
                tagListener?.onTagClick(i)
                break
            }
    }

    class Builder {
        private var cloud: FunctionTagsCloud? = null
        private var tags: List<ProductFeature>? = null
        private var gravity: Gravity? = null
        private var tagListener: OnTagClickListener? = null
        // -1 keeps the spacing already set on the cloud
        private var horizontalSpacing: Int = -1
        private var verticalSpacing: Int = -1

        fun withTags(sectionElements: List<ProductFeature>): Builder {
            this.tags = sectionElements
            return this
        }

        fun withCloud(functionTagsCloud: FunctionTagsCloud): Builder {
            this.cloud = functionTagsCloud
            return this
        }

        fun withGravity(gravity: Gravity): Builder {
            this.gravity = gravity
            return this
        }

        fun withHorizontalSpacing(horizontalSpacing: Int): Builder {
            this.horizontalSpacing = horizontalSpacing
            return this
        }

        fun withVerticalSpacing(verticalSpacing: Int): Builder {
            this.verticalSpacing = verticalSpacing
            return this
        }

        fun withTagListener(tagListener: OnTagClickListener): Builder {
            this.tagListener = tagListener
            return this
        }

        /**
         * The listener is set before tags are added. The tag list goes to addTags without a null
         * check, so withTags is needed whenever a cloud is set.
         */
        fun build() {
            cloud?.removeAllViews()
            gravity?.let { cloud?.gravity = it }
            if (horizontalSpacing != -1) cloud?.minimumHorizontalSpacing = horizontalSpacing
            if (verticalSpacing != -1) cloud?.verticalSpacing = verticalSpacing

            cloud?.tagListener = tagListener

            cloud?.addTags(tags)
        }
    }
}
