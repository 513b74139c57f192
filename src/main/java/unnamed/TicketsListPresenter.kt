package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elrefen.deferred.ExecutionContext
import com.elrefen.messenger.core.services.ConnectionMonitor
import com.elrefen.support.supportflow.domain.SupportFlowType
import com.elrefen.support.supportflow.ui.model.PrefilledSelections
import com.elrefen.support.supportflow.ui.view.SupportFlowActivity
import com.elrefen.support.ticketing.data.TicketingError
import com.elrefen.support.ticketing.data.TicketingRepository
import com.elrefen.support.ticketing.detail.ui.view.TicketDetailActivity
import com.elrefen.support.ticketing.domain.Ticket
import com.elrefen.support.ticketing.domain.TicketStatus
import io.reactivex.disposables.CompositeDisposable

/** What the tickets list shows. */
interface TicketsListView {
    fun setTickets(tickets: List<Ticket>)

    fun showError()

    fun showLoading()

    fun showEmptyCase()

    fun showTicketCreationFailedError(error: String)
}

/**
 * Loads the user's tickets through the ticketing repository: the list when there are tickets, the
 * empty case when the answer has none, the error when they can't be had. A ticket opens its detail.
 */
class TicketsListPresenter(
    private val repository: TicketingRepository,
    @JvmField val tracker: Tracker,
    @JvmField val ticketDetailNavigator: TicketDetailNavigator,
    @JvmField val createTicketNavigator: CreateTicketNavigator,
) {
    lateinit var view: TicketsListView

    /** Ends the deliveries of the loads still running, so none reaches a closed screen. */
    val disposables = CompositeDisposable()

    fun loadTickets() {
        view.showLoading()
        val emitter = TicketsEmitter()
        disposables.add(emitter)
        repository.loadTicketsFromApi(emitter, null)
    }

    /** The analytics the list reports its taps to. */
    class Tracker(@JvmField val analytics: AnalyticsTracker3)

    /** Hands the repository's results to the view on the main thread. */
    private inner class TicketsEmitter : Emitter<ApiResult<TicketingError, List<Ticket>>>, Disposable2 {
        @Volatile
        private var disposed = false

        override fun emit(value: ApiResult<TicketingError, List<Ticket>>) {
            ExecutionContext.Ui.Main.execute {
                if (!disposed) {
                    when {
                        value is ApiResult.Success -> view.setTickets(value.value)
                        value is ApiResult.Failure && value.value == TicketingError.NoTicketsError -> view.showEmptyCase()
                        else -> view.showError()
                    }
                }
            }
        }

        override fun complete() {
            disposables.delete(this)
        }

        override fun dispose() {
            disposed = true
        }

        override fun isDisposed(): Boolean = disposed
    }
}

/** Opens a ticket's detail screen. */
class TicketDetailNavigator(private val context: Context) {
    fun openTicketDetail(id: String, title: String?, fromTicketsList: Boolean) {
        context.startActivity(
            Intent(context, TicketDetailActivity::class.java)
                .putExtra("id.key", id)
                .putExtra("title.key", title)
                .putExtra("from_tickets_list.key", fromTicketsList)
        )
    }
}

/** Opens the creation of a ticket: the support flow of the ticketing type. */
class CreateTicketNavigator(private val activity: Activity) {
    fun open() {
        activity.startActivity(SupportFlowActivity.createIntent(activity, PrefilledSelections(), SupportFlowType.TICKETING_FLOW))
    }
}

/** Hears a tap on a ticket of the list. */
interface OnTicketSelectedListener {
    fun onTicketSelected(ticket: Ticket)
}

/** The words a ticket's status shows: the name the server gave it. */
class TicketStatusHelper {
    fun statusText(status: TicketStatus): String = status.name

    /** Shows the status on its tag. */
    fun bind(status: TicketStatus, tagView: TextView) {
        tagView.text = statusText(status)
    }
}

/** The tickets list's header. */
class TicketsListHeader

/** A ticket of the list: its title, status and date; a tap on it goes to the listener. */
class TicketRenderer(
    private val listener: OnTicketSelectedListener,
    private val ticketStatusHelper: TicketStatusHelper,
    private val connectionMonitor: ConnectionMonitor,
) : ViewBinder<Ticket>() {
    override fun createView(layoutInflater: LayoutInflater, viewGroup: ViewGroup): View =
        TextView(viewGroup.context).apply { setOnClickListener { listener.onTicketSelected(data) } }

    override fun recycle() {
        (view as TextView).text = listOfNotNull(data.title, listOfNotNull(ticketStatusHelper.statusText(data.status), data.dateInfo).joinToString(" · "))
            .joinToString("\n")
    }
}

/** Builds the renderers of a list: the prototypes and the renderer class of each content class. */
class ItemRendererBuilder<T> : RendererBuilder<T>() {
    fun withPrototype(renderer: ViewBinder<out T>): ItemRendererBuilder<T> {
        addRenderer(renderer)
        return this
    }

    fun bind(contentClass: Class<out T>, rendererClass: Class<out ViewBinder<*>>): ItemRendererBuilder<T> {
        @Suppress("UNCHECKED_CAST")
        (rendererByClass as MutableMap<Any, Any>)[contentClass] = rendererClass
        return this
    }
}

/** The items of a renderers list. */
class ListItemCollection<T>(items: List<T>) : ArrayList<T>(items)

/** A refresh layout around the list starts its refresh only when the list is at its top. */
fun RecyclerView.setCustomViewSwipeRefresher() {
    (parent as? SwipeRefreshLayout)?.isEnabled = !canScrollVertically(-1)
}
