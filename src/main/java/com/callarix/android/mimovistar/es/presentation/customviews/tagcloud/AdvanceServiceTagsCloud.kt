/*
 * Builds a flowing layout of service chips from a tag section: active tags become labelled chips
 * with an icon chosen by type, and an optional trailing add chip reports its taps separately. Both
 * constructors start from left gravity and zero spacing, and the attribute constructor then reads
 * gravity and spacings from styled attributes, falling back to dimension resources. The nested
 * Builder stores its settings until build, which clears the cloud, applies any gravity or spacing
 * given, and fills the cloud from the section. Listeners passed to the Builder go straight onto
 * the cloud, so withCloud must come before them or they are not kept.
 */
package com.callarix.android.mimovistar.es.presentation.customviews.tagcloud

import android.content.Context
import android.util.AttributeSet
import com.callarix.android.mimovistar.es.R
import com.callarix.android.mimovistar.es.ResourceIds
import com.callarix.android.mimovistar.es.core.services.model.ServiceType
import com.callarix.android.mimovistar.es.utils.extensions.setOnClick
import com.callarix.android.mimovistar.es.presentation.models.services.ServiceTag
import com.callarix.android.mimovistar.es.presentation.models.services.TagSection

class AdvanceServiceTagsCloud : TagsLayout {

    /**
     * Gets the tapped tag's data; it is read at tap time, so it can be set after the chips exist.
     */
    var itemListener: ((ServiceTag) -> Unit)? = null

    /**
     * Called with no argument when the add chip is tapped, and also read at tap time.
     */
    var itemAddListener: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        gravity = Gravity.LEFT
        verticalSpacing = 0
        minimumHorizontalSpacing = 0
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        gravity = Gravity.LEFT
        verticalSpacing = 0
        minimumHorizontalSpacing = 0

        // Attributes are read by position in the ChipCloud styleable: index 4 gives gravity, 6
        // horizontal spacing and 13 vertical spacing.
        val attributes = context.theme.obtainStyledAttributes(
                attrs, ResourceIds.Styleable.ChipCloud, 0, 0
        )

        try {
            // An unset attribute reads as 0 and gives LEFT, and so does any value outside 0 to 3;
            // for example, 2 gives CENTER.
            val gravity = when (attributes.getInt(4, 0)) {
                0 -> Gravity.LEFT
                1 -> Gravity.RIGHT
                2 -> Gravity.CENTER
                3 -> Gravity.STAGGERED
                else -> Gravity.LEFT
            }
            this.gravity = gravity

            // The dimension resource is used only when the attribute is absent, and it replaces
            // the zero set above.
            minimumHorizontalSpacing = attributes.getDimensionPixelSize(
                    6,
                    resources.getDimensionPixelSize(R.dimen.min_horizontal_spacing)
            )
            verticalSpacing = attributes.getDimensionPixelSize(
                    13,
                    resources.getDimensionPixelSize(R.dimen.vertical_spacing)
            )
        } finally {
            // Recycling in finally returns the typed array even if a read throws.
            attributes.recycle()
        }
    }

    /**
     * Appends chips after any existing children without clearing them; the Builder clears first.
     * The section and its showTags and showAddButton flags must be non-null, and when tags are
     * shown the tag list must be non-null too. Null and inactive entries are skipped, so three
     * tags with one inactive give two chips, followed by the add chip when showAddButton is true.
     */
    fun addSection(section: TagSection?){
        if (section?.showTags!!) {
            val tags = section.tags
            if(!tags?.isEmpty()!!) {
                tags.forEach { servicesTag ->
                    if (servicesTag != null) {
                        if (servicesTag.isActive) {
                            addTag(servicesTag)
                        }
                    }
                }
            }
        }

        if(section.showAddButton!!) {
            addAddButton()
        }
    }

    /**
     * Only the two listed types get a drawable; every other type, null included, gives 0, which is
     * passed to the chip as is.
     */
    private fun iconFor(serviceTagType: ServiceType?): Int? = when(serviceTagType) {
        ServiceType.SECURE_CONNECTION -> R.drawable.services_ico_conexionsegura_neg
        ServiceType.CLOUD -> R.drawable.pg_ico_cloud
        else -> 0
    }

    /**
     * The click lambda captures this tag's data, so each chip reports its own tag and not its
     * position.
     */
    private fun addTag(tagData: ServiceTag) {
        context?.let {
            val serviceTag = AdvanceServiceTag(it)
            serviceTag.setLabel(tagData.label)
            serviceTag.setIconAdvance(iconFor(tagData.type))
            addView(serviceTag)
            serviceTag.setOnClick {
               itemListener?.invoke(tagData)
            }
        }
    }

    /**
     * The second constructor argument marks the chip as the add button, and its tap carries no tag
     * data.
     */
    private fun addAddButton(){
        context?.let {
            val serviceTag = AdvanceServiceTag(it,true)
            addView(serviceTag)
            serviceTag.setOnClick {
               itemAddListener?.invoke()
            }
        }
    }

    class Builder {
        private var cloud: AdvanceServiceTagsCloud? = null
        private var sectionElements: TagSection? = null
        private var gravity: Gravity? = null
        // -1 keeps the spacing already set on the cloud
        private var horizontalSpacing: Int = -1
        private var verticalSpacing: Int = -1

        fun withItemListener(itemListener: ((ServiceTag) -> Unit)): Builder {
            cloud?.itemListener = itemListener
            return this
        }

        fun withItemAddListener(itemAddListener: (() -> Unit)): Builder {
            cloud?.itemAddListener = itemAddListener
            return this
        }

        fun withSectionElements(sectionElements: TagSection): Builder {
            this.sectionElements = sectionElements
            return this
        }

        fun withCloud(cloud: AdvanceServiceTagsCloud?): Builder {
            this.cloud = cloud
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

        /**
         * Calling build again on the same cloud replaces its chips, because removeAllViews runs
         * first. With no cloud every step is skipped, and with no section the cloud is left empty.
         */
        fun build() {
            cloud?.removeAllViews()
            gravity?.let { cloud?.gravity = it }
            if (horizontalSpacing != -1) cloud?.minimumHorizontalSpacing = horizontalSpacing
            if (verticalSpacing != -1) cloud?.verticalSpacing = verticalSpacing

            sectionElements?.let {
                cloud?.addSection(it)
            }
        }
    }
}
