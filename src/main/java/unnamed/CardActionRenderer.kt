package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elrefen.assistant.data.model.cards.CardAction
import com.elrefen.assistant.data.model.cards.CardActionOpenUrl
import com.elrefen.assistant.data.model.cards.CardActionSubmit

/**
 * A card's action, as the card's last row: its title; an open-url action opens its link when tapped.
 * A submit action shows its title only (its model holds no data to send); an unknown one is an empty
 * row.
 */
class CardActionRenderer(private val context: Context, private val linkOpener: LinkOpener) {

    fun render(action: CardAction, cardLayout: ViewGroup): View {
        val actionView = LayoutInflater.from(context).inflate(R.layout.assistant_card_action, cardLayout, false)
        val actionText = actionView.findViewById<TextView>(R.id.action_text)
        when (action) {
            is CardActionOpenUrl -> {
                actionText.text = action.title
                actionText.setOnClickListener { linkOpener.open(action.url) }
            }
            is CardActionSubmit -> actionText.text = action.title
        }
        return actionView
    }
}
