/*
 * Builds a plain Android view tree for one card component, with no layout inflation. render
 * dispatches on the component's kind, and containers, columns and fact sets come back through
 * render or fact for each child. stack and row then lay the children out vertically or in
 * equal-width columns. The separator renderer adds a separator before every stacked component
 * except the first.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.elrefen.assistant.data.model.cards.CardColumn
import com.elrefen.assistant.data.model.cards.CardColumnSet
import com.elrefen.assistant.data.model.cards.CardComponent
import com.elrefen.assistant.data.model.cards.CardContainer
import com.elrefen.assistant.data.model.cards.CardFact
import com.elrefen.assistant.data.model.cards.CardFactSet
import com.elrefen.assistant.data.model.cards.CardImage
import com.elrefen.assistant.data.model.cards.CardImageSet
import com.elrefen.assistant.data.model.cards.CardText
import com.elrefen.assistant.ui.cards.renderers.CardImageSize

/**
 * The view of one card component: texts in their size, weight, colour and alignment, images
 * (loaded through the app's image loader) in their size, facts as title and value rows, containers
 * and columns as their components stacked, column sets and image sets side by side. A component of
 * another kind (unknown, graphs) is an empty view. The view it returns has no layout params: the
 * card renderer places it.
 */
class CardComponentRenderer(
    private val context: Context,
    private val imageLoader: ResourceLoader,
    private val separatorRenderer: SeparatorRenderer
) {

    /**
     * Nesting recurses through stack(List<CardComponent>), which calls render again, so the view
     * tree is as deep as the card's components. A lone fact gets the same row as a fact inside a
     * fact set.
     */
    fun render(component: CardComponent): View = when (component) {
        is CardText -> text(component)
        is CardImage -> image(component)
        is CardImageSet -> row(component.cardImages.map(::image))
        is CardFactSet -> stack(component.cardFacts.map(::fact))
        is CardFact -> fact(component)
        is CardContainer -> stack(component.components)
        is CardColumn -> stack(component.components)
        is CardColumnSet -> row(component.columns.map(::render))
        else -> View(context)
    }

    private fun text(text: CardText) = TextView(context).apply {
        this.text = text.text
        // Sizes are in sp. A size not listed here, null included, gets 14sp.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, when (text.size) {
            CardText.TextSize.SMALL -> 12f
            CardText.TextSize.MEDIUM -> 17f
            CardText.TextSize.LARGE -> 21f
            CardText.TextSize.EXTRA_LARGE -> 26f
            else -> 14f
        })
        // Only BOLDER gives bold. The view's current typeface family is kept and only its style
        // changes.
        setTypeface(typeface, if (text.textWeight == CardText.TextWeight.BOLDER) Typeface.BOLD else Typeface.NORMAL)
        // A colour not listed here, null included, falls back to the last constant.
        setTextColor(when (text.color) {
            CardText.TextColor.LIGHT -> Color.GRAY
            CardText.TextColor.ACCENT -> 0xFF0B63CE.toInt()
            CardText.TextColor.GOOD -> 0xFF1E7B34.toInt()
            CardText.TextColor.WARNING -> 0xFFA15C00.toInt()
            CardText.TextColor.ATTENTION -> 0xFFC62828.toInt()
            else -> 0xFF212121.toInt()
        })
        // A subtitle keeps its colour but is drawn at 70% opacity.
        if (text.isSubtitle) alpha = 0.7f
        // RIGHT maps to END, so the text goes to the trailing side and follows the layout
        // direction.
        gravity = when (text.horizontalAlignment) {
            CardText.TextHorizontalAlignment.CENTER -> Gravity.CENTER_HORIZONTAL
            CardText.TextHorizontalAlignment.RIGHT -> Gravity.END
            else -> Gravity.START
        }
        // Text that must not wrap is cut to one line ending in an ellipsis.
        if (!text.wrap) {
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
        }
    }

    private fun image(image: CardImage): View = ImageView(context).apply {
        adjustViewBounds = true
        // A size not listed here gives 0, and the image then gets no maximum and keeps its natural
        // size.
        val sizeDp = when (image.imageSize) {
            CardImageSize.SMALL -> 40
            CardImageSize.MEDIUM -> 80
            CardImageSize.LARGE -> 160
            else -> 0
        }
        if (sizeDp > 0) {
            // dp to pixels: MEDIUM is 80dp, which at density 2.0 gives 160px. With
            // adjustViewBounds the image keeps its aspect ratio inside that square bound.
            maxWidth = (sizeDp * context.resources.displayMetrics.density).toInt()
            maxHeight = maxWidth
        }
        imageLoader.loadFromName(image.url).intoImageView(this)
    }

    /**
     * Title and value each have zero width and weight 1, so each takes half the row. A null title
     * or value is shown as empty text.
     */
    private fun fact(fact: CardFact) = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        addView(TextView(context).apply {
            text = fact.title.orEmpty()
            setTypeface(typeface, Typeface.BOLD)
        }, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(TextView(context).apply { text = fact.value.orEmpty() },
                LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    /**
     * A separator goes before each component except the first, so three components give two
     * separators.
     */
    private fun stack(components: List<CardComponent>) = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        components.forEachIndexed { index, component ->
            if (index != 0) separatorRenderer.render(component).let {
                // The separator's height is read from the layout params the separator renderer set
                // on its view, so that view must already carry them.
                addView(it, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, it.layoutParams.height))
            }
            addView(render(component), LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }

    /**
     * Both stack overloads erase to stack(List) on the JVM. The distinct JVM name keeps them from
     * clashing.
     */
    @JvmName("stackViews")
    private fun stack(views: List<View>) = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        views.forEach { addView(it, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)) }
    }

    /**
     * Each child gets zero width and weight 1, so three images or columns take a third of the row
     * each.
     */
    private fun row(views: List<View>) = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        views.forEach { addView(it, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)) }
    }
}
