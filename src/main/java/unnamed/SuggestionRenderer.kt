package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** A suggestion of the discoverability list: its name; a tap asks the assistant for it. */
class SuggestionRenderer(private val listener: Listener) : ViewBinder<SuggestionElement>() {

    interface Listener {
        fun onSuggestionClicked(id: String)
    }

    override fun createView(layoutInflater: LayoutInflater, viewGroup: ViewGroup): View = TextView(viewGroup.context)

    override fun recycle() {
        val suggestion = data
        (view as TextView).text = suggestion.name
        view.setOnClickListener { listener.onSuggestionClicked(suggestion.id) }
    }
}
