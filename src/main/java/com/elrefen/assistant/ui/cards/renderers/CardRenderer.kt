/*
 * Builds Android view trees for assistant cards. Each card is inflated into a CardView, its
 * optional header image is loaded, its components are stacked vertically inside the card's
 * RelativeLayout with separators between them, and one action view is placed at the bottom. Both
 * render methods run the same steps in the same order: getCardLayout, loadHeaderImage,
 * renderCardComponents, then the action. Every view is chained by addViewBelow, which gives it a
 * fresh id and a BELOW rule pointing at the previous view. The CardView is returned wrapped in a
 * vertical, full-width LinearLayout, and the component and action renderers are fetched from their
 * providers where they are used.
 */
package com.elrefen.assistant.ui.cards.renderers

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.elrefen.assistant.data.model.cards.Card
import com.elrefen.assistant.data.model.cards.CardActionOpenUrl
import unnamed.CardActionRenderer
import unnamed.CardComponentRenderer
import unnamed.HeaderImageTransformation
import unnamed.Provider6 as LazyProvider
import unnamed.R
import unnamed.ResourceLoader as ImageLoader
import unnamed.SeparatorRenderer
import unnamed.ViewIdHelper

class CardRenderer(
    val context: Context,
    val cardComponentRendererLazy: LazyProvider<CardComponentRenderer>,
    val cardActionRendererLazy: LazyProvider<CardActionRenderer>,
    val separatorRenderer: SeparatorRenderer,
    val imageLoader: ImageLoader) {

    /**
     * A null card yields an empty plain View, not a card. Only the first action in the list is
     * rendered, and any further actions are ignored.
     */
    fun renderCard(card: Card?): View {

        if (card == null) {
            return View(context)
        }

        val cardActions = card.cardActions
        val hasActions = cardActions.isNotEmpty()

        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT)
        }

        val cardView = LayoutInflater.from(context).inflate(
                R.layout.assistant_card_view,
                layout,
                false) as CardView

        // Passing hasActions here decides whether the card layout gets top padding.
        val cardLayout = getCardLayout(cardView, hasActions)
        loadHeaderImage(card, cardView)
        // lastView is null when the card has no components, so the action view then gets no BELOW
        // rule and sits at the top of the layout.
        val lastView = renderCardComponents(card, cardLayout)

        if (hasActions) {
            val action = cardActions[0]
            val lastActionView = cardActionRendererLazy.get()
                    .render(action, cardLayout)
            addViewBelow(cardLayout, lastView, lastActionView)
        }

        // Index 0 puts the card first in the wrapper.
        layout.addView(cardView, 0)

        return layout
    }

    /**
     * Like renderCard, but the title of the first action, when it is a CardActionOpenUrl, is shown
     * and a click runs the callback instead of the action renderer.
     */
    fun renderWithTestAction(card: Card, onTestActionClicked: () -> Unit = {}): LinearLayout {

        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT)
        }

        val cardView = LayoutInflater.from(context).inflate(
                R.layout.assistant_card_view,
                layout,
                false) as CardView

        // hasActions is always true here, so the top padding is applied even when the card has no
        // actions.
        val cardLayout = getCardLayout(cardView, true)
        loadHeaderImage(card, cardView)
        val lastView = renderCardComponents(card, cardLayout)

        val actionView = LayoutInflater.from(context).inflate(
                R.layout.assistant_card_action, cardLayout, false)
        actionView.findViewById<TextView>(R.id.action_text).apply {
            // The text is null, so it shows as empty, when there are no actions or the first
            // action is not a CardActionOpenUrl. The action view is still added in either case.
            text = (card.cardActions.firstOrNull() as? CardActionOpenUrl)?.title
            setOnClickListener { onTestActionClicked.invoke() }
        }
        addViewBelow(cardLayout, lastView, actionView)

        layout.addView(cardView, 0)

        return layout
    }

    fun loadHeaderImage(card: Card, cardView: CardView) {
        // With no header image, the header view keeps the visibility set by the layout.
        card.headerImage?.let {
            val headerImage = cardView.findViewById<ImageView>(R.id.header_image).apply {
                visibility = View.VISIBLE
            }
            // The transformation is added to the request before intoImageView starts the load.
            imageLoader.loadFromName(it)
                    .apply { transformations.add(HeaderImageTransformation()) }
                    .intoImageView(headerImage)
        }
    }

    fun getCardLayout(cardView: CardView, hasActions: Boolean): RelativeLayout {
        val cardLayout = cardView.findViewById<RelativeLayout>(R.id.card_layout)
        // Cards with an action get extra top padding
        if (hasActions) {
            // setPadding replaces all four sides, so left, right and bottom become zero whatever
            // the layout declared.
            cardLayout.setPadding(0,
                                  context.resources
                                          .getDimensionPixelSize(R.dimen.assistant_card_lateral_padding),
                                  0,
                                  0)
        }
        return cardLayout
    }

    fun renderCardComponents(card: Card, cardLayout: RelativeLayout): View? {
        // Stacks each component below the previous one, with a separator between consecutive components
        return card.cardComponents
                .asSequence()
                .withIndex()
                .fold(null as View?) { lastView, pair ->
                    val component = cardComponentRendererLazy.get()
                            .render(pair.value)
                    var aboveView = lastView
                    // Only components after the first get a separator, built from the component
                    // that follows it. Three components give the order C0, S1, C1, S2, C2.
                    if (pair.index != 0) {
                        val separator = separatorRenderer.render(pair.value)
                        addViewBelow(cardLayout, aboveView, separator)
                        aboveView = separator
                    }
                    // Horizontal padding only, and vertical padding is zeroed.
                    component.setPadding(
                            context.resources
                                    .getDimensionPixelSize(R.dimen.assistant_card_lateral_padding),
                            0,
                            context.resources
                                    .getDimensionPixelSize(R.dimen.assistant_card_lateral_padding),
                            0)
                    addViewBelow(cardLayout, aboveView, component)
                    // Returning the component makes it the anchor for the next iteration. An empty
                    // list leaves the fold's result at null.
                    component
                }
    }

    companion object {
        @JvmStatic
        fun addViewBelow(cardLayout: RelativeLayout, above: View?, below: View) {
            // BELOW rules refer to ids, so each added view needs an id. This call overwrites any
            // id the view already had.
            below.id = ViewIdHelper.Generator.generateViewId()
            // Reuses layout params already set on the view. When none are set, wrap-content params
            // are created.
            val componentLayoutParams: RelativeLayout.LayoutParams = below.layoutParams as RelativeLayout.LayoutParams?
                    ?: RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            // A null anchor adds no rule, so the view is placed at the top of the layout.
            above?.let {
                componentLayoutParams.addRule(RelativeLayout.BELOW, above.id)
            }
            cardLayout.addView(below, componentLayoutParams)
        }
    }
}
