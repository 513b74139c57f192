/*
 * Lays out reposition features as function chips and reports taps by child index, in the same way
 * as the product feature cloud but with a public tag listener and a tag list that may be null.
 * Each chip gets a label, an icon string and the cloud as its click listener, and onClick finds
 * the chip's position by identity. The constructors default to left gravity and zero spacing, and
 * the attribute constructor reads overrides from ChipCloud styled attributes. The nested Builder
 * needs a cloud and applies its settings in build after clearing that cloud.
 */
package com.callarix.android.mimovistar.es.presentation.customviews.tagcloud

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.callarix.android.mimovistar.es.R
import com.callarix.android.mimovistar.es.ResourceIds
import com.callarix.android.mimovistar.es.presentation.customviews.OnTagClickListener
import com.callarix.android.mimovistar.es.presentation.models.reposition.model.RepositionFeature

class RepositionFeaturesTagsCloud : TagsLayout, View.OnClickListener {
    /**
     * Public, so it can be set directly as well as through the Builder; build overwrites it, with
     * null when no listener was given.
     */
    var tagListener: OnTagClickListener? = null

    constructor(context: Context) : super(context) {
        minimumHorizontalSpacing = 0
        gravity = Gravity.LEFT
        verticalSpacing = 0
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        minimumHorizontalSpacing = 0
        gravity = Gravity.LEFT
        verticalSpacing = 0

        val attributes = context.theme.obtainStyledAttributes(attrs, ResourceIds.Styleable.ChipCloud, 0, 0)

        try {
            // Assigns the property directly; values outside 0 to 3 and an unset attribute give
            // LEFT.
            gravity = when (attributes.getInt(4, 0)) {
                0 -> Gravity.LEFT
                1 -> Gravity.RIGHT
                2 -> Gravity.CENTER
                3 -> Gravity.STAGGERED
                else -> Gravity.LEFT
            }

            // Each dimension read replaces the zero defaults above, and the resource value is used
            // when the attribute is missing.
            minimumHorizontalSpacing = attributes.getDimensionPixelSize(6, resources.getDimensionPixelSize(R.dimen.min_horizontal_spacing))
            verticalSpacing = attributes.getDimensionPixelSize(13, resources.getDimensionPixelSize(R.dimen.vertical_spacing))
        } finally {
            attributes.recycle()
        }
    }

    /**
     * A null list adds nothing. Existing chips are kept, so callers must clear first if chip
     * indices are to match list positions.
     */
    fun addTags(sectionElements: List<RepositionFeature>?){
        sectionElements?.forEach { myAlmostProductFeature ->
            addTag(myAlmostProductFeature.label, myAlmostProductFeature.icon)
        }
    }

    private fun addTag(label: String, icon: String) {
        val functionTag = FunctionTag(context)
        functionTag.setLabel(label)
        functionTag.setIcon(icon)
        functionTag.setOnClickListener(this)
        addView(functionTag)
    }

    /**
     * Compares by reference, so only the actual child view matches; tapping the first chip reports
     * 0, and a view that is not a child is ignored.
     */
    override fun onClick(v: View?) {
        for (i in 0 until childCount)
            if (getChildAt(i) === v) {
                if (tagListener != null) {
                    tagListener!!.onTagClick(i)
                }
                break
            }
    }

    class Builder {
        private var cloud: RepositionFeaturesTagsCloud? = null
        private var tags: List<RepositionFeature>? = null
        private var gravity: Gravity? = null
        private var tagListener: OnTagClickListener? = null
        // -1 keeps the spacing already set on the cloud
        private var horizontalSpacing: Int = -1
        private var verticalSpacing: Int = -1

        fun withTags(sectionElements: List<RepositionFeature>?): Builder {
            this.tags = sectionElements
            return this
        }

        fun withCloud(functionTagsCloud: RepositionFeaturesTagsCloud): Builder {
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
         * withCloud must have been called, since every step asserts that the cloud is non-null.
         * Tags may be null, which leaves the cloud empty after clearing.
         */
        fun build() {
            cloud!!.removeAllViews()
            if (gravity != null) cloud!!.gravity = gravity as Gravity
            if (horizontalSpacing != -1) cloud!!.minimumHorizontalSpacing = horizontalSpacing
            if (verticalSpacing != -1) cloud!!.verticalSpacing = verticalSpacing

            cloud!!.tagListener = tagListener

            cloud!!.addTags(tags)
        }
    }
}
