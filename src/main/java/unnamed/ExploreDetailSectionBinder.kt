/*
 * Turns a loaded detail state into views. It sets the toolbar title, empties the container and
 * then appends one inflated view per section, in the order of the section list, binding each
 * section's data where its layout takes any. renderSections is static and reads only the binder's
 * navigator, whose dependency becomes the click listener of media headers. The when covers each
 * section kind with its own layout, and every empty section is drawn as a divider.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.Toolbar

class ExploreDetailSectionBinder(
    val bindingFactory: ViewModel2.Dependencies,
    val navigator: DependencyHolder
) {
    lateinit var viewModel: ViewModel2

    companion object {
        @JvmStatic
        fun renderSections(
            binder: ExploreDetailSectionBinder,
            container: ViewGroup,
            styleData: ViewModel2.State.Loaded,
            toolbar: Toolbar
        ) {
            toolbar.title = styleData.title
            // Emptying first makes a second call replace the earlier views rather than append to
            // them.
            container.removeAllViews()
            for (section in styleData.content.sections) {
                val navigator = binder.navigator
                when (section) {
                    is ViewModelState.MediaHeader -> {
                        val listener = navigator.dependency
                        val binding = container.inflateBinding<BaseCardBinding>(R.layout.explore_detail_media_header).apply {
                            // The listener gets the binding itself and the navigator's dependency,
                            // so a tap can reach the bound item.
                            root.setOnClickListener(MediaHeaderClickListener(this, listener))
                        }
                        binding.setItem(section)
                    }
                    is ViewModelState.Datasheet -> {
                        // Only inflated; no section data is bound to the datasheet.
                        container.inflateBinding<ExploreDetailDatasheetBinding>(R.layout.explore_detail_datasheet)
                    }
                    is ViewModelState.LoyaltyHeader -> {
                        val binding = container.inflateBinding<ExploreDetailLoyaltyHeaderBinding>(R.layout.explore_detail_loyalty_header)
                        binding.setItem(section)
                    }
                    is ViewModelState.LinkButton -> {
                        val binding = container.inflateBinding<TextButtonBinding>(R.layout.explore_detail_link_button)
                        binding.setItem(section)
                    }
                    is ViewModelState.LongText -> {
                        val binding = container.inflateBinding<ExploreDetailLongTextBinding>(R.layout.explore_detail_long_text)
                        binding.setItem(section)
                    }
                    is ViewModelState.SubscriptionStatus -> {
                        val binding = container.inflateBinding<ItemTitleBinding>(R.layout.explore_detail_subscription_status)
                        binding.setItem(section)
                    }
                    is ViewModelState.HighlightedInfo -> {
                        // With attachToRoot true, inflate returns the container rather than the
                        // new view, so the added view has to be fetched by index below.
                        LayoutInflater.from(container.context).inflate(
                            R.layout.explore_detail_highlighted_info,
                            container,
                            true
                        )
                        // The lookup starts at the view just added, so each section's items go
                        // into its own layout.
                        val layout: LinearLayout? = container.getChildAt(container.childCount - 1)
                            .findViewById(R.id.explore_detail_highlighted_info)
                        // Each item adds one text-pair row to this section's layout; the inflated
                        // view must contain that id, or the !! throws.
                        section.items.forEach { item ->
                            layout!!.inflateBinding<TextPairBinding>(R.layout.explore_detail_highlighted_info_item)
                                .setItem(item as ViewModelState.HighlightedInfo.Item)
                        }
                    }
                    // EmptySection is matched by equality with its single INSTANCE and binds no
                    // data.
                    ViewModelState.EmptySection.INSTANCE -> {
                        LayoutInflater.from(container.context).inflate(
                            R.layout.explore_detail_divider,
                            container,
                            true
                        )
                    }
                }
            }
        }
    }
}
