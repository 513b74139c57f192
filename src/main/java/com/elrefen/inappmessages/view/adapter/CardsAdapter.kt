/*
 * Turns a list of card view models into pager pages. setItems inflates one view per card up front,
 * loads its image according to the image type, attaches a layout listener that shows or hides a
 * shadow, and appends one row per list item. The pager then reads from that fixed list:
 * instantiateItem adds the stored view to the container and returns it as the page key, and
 * destroyItem only detaches it, so each page keeps its view for the adapter's lifetime.
 */
package com.elrefen.inappmessages.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.elrefen.common.imageloader.interfaces.CacheStrategy
import com.elrefen.inappmessages.domain.model.ImageType
import unnamed.AnimationLoader
import unnamed.CardViewModel
import unnamed.ImageLoader
import unnamed.ItemCardBinding
import unnamed.ItemCardListItemBinding
import unnamed.ListItemViewModel
import unnamed.LottieLoadListener
import unnamed.ShadowLayoutListener

class CardsAdapter(
        private val context: Context,
        private val imageLoader: ImageLoader
) : PagerAdapter() {

    /**
     * Filled only by setItems. setItems replaces it but calls no notify method itself.
     */
    private var pageViews: List<View> = emptyList()

    fun setItems(cards: List<CardViewModel>) {
        pageViews = cards.map { cardViewModel ->
            val binding = ItemCardBinding.inflate(LayoutInflater.from(context))

            binding.card = cardViewModel

            val cardImage = cardViewModel.card.image
            val imageSource = cardImage.source

            // Any image type other than these three leaves the card image unset.
            when (cardImage.type) {
                ImageType.LOTTIE      -> AnimationLoader
                    .loadFromUrl(context, imageSource)
                    .addListener(LottieLoadListener(binding))
                ImageType.STATIC      -> imageLoader.load(imageSource).apply {
                    setCacheStrategy(CacheStrategy.ALL)
                    into(binding.cardImage)
                }
                ImageType.DRAWABLE    -> {
                    // The image source is treated as a drawable resource name inside this app's
                    // package.
                    val resId = context.resources.getIdentifier(imageSource, "drawable",
                            context.packageName)
                    binding.cardImage.setImageResource(resId)
                }
                else                  -> Unit
            }

            // The two lambdas let the listener call showShadow or hideShadow on this card's own
            // view model, on every global layout pass.
            binding.cardScroll.viewTreeObserver.addOnGlobalLayoutListener(
                    ShadowLayoutListener(binding.cardScroll, binding, { cardViewModel.showShadow() }, { cardViewModel.hideShadow() })
            )

            // A null or empty item list adds no rows. Otherwise each item gets its own inflated
            // row, appended in list order.
            cardViewModel.items
                    ?.takeIf { it.isNotEmpty() }
                    ?.asSequence()
                    ?.map {
                        ItemCardListItemBinding
                                .inflate(LayoutInflater.from(context))
                                .apply { item = ListItemViewModel(it) }
                                .root
                    }
                    ?.forEach { binding.itemsContainer.addView(it) }

            binding.root
        }
    }

    override fun getCount(): Int = pageViews.size
    /**
     * Works because instantiateItem returns the page view itself as the key.
     */
    override fun isViewFromObject(view: View, other: Any): Boolean = (view == other)
    override fun destroyItem(container: ViewGroup, obj: Any) = container.removeView(obj as View)
    override fun instantiateItem(container: ViewGroup, position: Int): Any = pageViews[position]
            .apply { container.addView(this) }
}
