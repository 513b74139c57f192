package unnamed

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The rows of a ticket's detail: its header (code and line) and its events (date and status, the
 * text and its detail), one row each, in the order the screen adds them.
 */
class TicketEventsAdapter : RecyclerView.Adapter<TicketEventsAdapter.EventHolder>() {

    /** The header and events shown. */
    @JvmField
    val items: MutableList<Any> = ArrayList()

    /** Tells the list which rows were added. */
    @JvmField
    val insertions = Insertions()

    /** Adds the events after the rows shown. */
    fun addEvents(events: List<Any>) {
        items.addAll(events)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventHolder = EventHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: EventHolder, position: Int) {
        val lines = when (val item = items[position]) {
            is TicketHeaderEvent -> listOf(listOfNotNull(item.code, item.line).joinToString(" · "))
            is TicketEvent -> listOfNotNull(listOfNotNull(item.date, item.status?.name).joinToString(" · "), item.text, item.detailText)
            else -> listOf(item.toString())
        }
        holder.text.text = lines.joinToString("\n")
    }

    inner class Insertions {
        fun notifyInserted(positionStart: Int, itemCount: Int) = notifyItemRangeInserted(positionStart, itemCount)
    }

    class EventHolder(val text: TextView) : RecyclerView.ViewHolder(text)
}

/** The ticket detail's list animator; the list's animations are those of RecyclerView's. */
class TicketEventsItemAnimator : RecyclerView.ItemAnimator()

/** Shows the detail on the view once the list's running animations have finished. */
class EventsAnimationFinishedListener(
    private val view: TicketDetailView,
    private val detail: TicketDetail,
) : RecyclerView.ItemAnimator.ItemAnimatorFinishedListener {
    override fun onAnimationsFinished() = view.showDetail(detail)
}
