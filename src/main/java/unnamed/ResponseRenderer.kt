package unnamed

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.elrefen.assistant.data.model.AssistantConversationResponse
import com.elrefen.assistant.data.model.AssistantResponseCompositeCard
import com.elrefen.assistant.data.model.AssistantResponseImage
import com.elrefen.assistant.ui.cards.renderers.CardRenderer

/**
 * Puts an assistant's answer into a response container (the conversational states' responses
 * container, the initial state's container): its text, then its images and the cards of its
 * composite card components, in order, each card through the CardRenderer. Views are added after
 * the container's own.
 */
class ResponseRenderer(private val cardRenderer: CardRenderer) {

    fun render(container: ViewGroup, response: AssistantConversationResponse) {
        val context = container.context
        if (response.text.isNotBlank()) {
            container.addView(TextView(context).apply {
                text = response.text
                // As the question above it: the theme's inverse colour, where the theme names one.
                val inverse = TypedValue()
                if (context.theme.resolveAttribute(R.attr.colorInverse, inverse, true)) setTextColor(inverse.data)
            })
        }
        response.components.forEach { component ->
            when (component) {
                is AssistantResponseImage -> container.addView(ImageView(context).apply {
                    adjustViewBounds = true
                    cardRenderer.imageLoader.loadFromName(component.assistantImage.url).intoImageView(this)
                })
                is AssistantResponseCompositeCard -> component.cards.forEach {
                    container.addView(cardRenderer.renderCard(it))
                }
            }
        }
    }
}
