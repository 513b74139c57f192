package unnamed

import android.content.Context
import android.content.Intent
import com.elrefen.deferred.ExecutionContext
import com.elrefen.support.ticketing.data.TicketingError
import com.elrefen.support.ticketing.data.TicketingRepository
import com.elrefen.support.ticketing.list.ui.view.TicketsListActivity
import io.reactivex.disposables.CompositeDisposable

/** What the ticket detail screen shows. */
interface TicketDetailView {
    val isEventsEmpty: Boolean

    fun showLoading()

    fun showError()

    fun showDetail(detail: TicketDetail)

    fun showEventsWithAnimation(detail: TicketDetail)

    fun showTicketCreationFailedError(message: String?)

    fun close()
}

/** Opens the user's tickets list. */
class TicketsListNavigator(private val context: Context) {
    fun open() {
        context.startActivity(Intent(context, TicketsListActivity::class.java))
    }
}

/**
 * Loads one ticket's detail through the ticketing repository and shows it, or the error when the
 * detail can't be had; the screen sets the view, the ticket id and where it was opened from.
 */
class TicketDetailPresenter(private val repository: TicketingRepository, private val ticketsListNavigator: TicketsListNavigator) {
    lateinit var view: TicketDetailView
    lateinit var ticketId: String
    var fromTicketsList = false

    /** Ends the deliveries of the loads still running, so none reaches a closed screen. */
    val disposable = CompositeDisposable()

    fun loadTicket() {
        view.showLoading()
        val emitter = DetailEmitter()
        disposable.add(emitter)
        repository.loadTickedDetailFromApi(ticketId, emitter)
    }

    /** A detail opened from elsewhere (a support flow) goes back to the tickets list. */
    fun goBack() {
        if (!fromTicketsList) {
            ticketsListNavigator.open()
        }
        view.close()
    }

    /** Hands the repository's results to the view on the main thread. */
    private inner class DetailEmitter : Emitter<ApiResult<TicketingError, TicketDetail>>, Disposable2 {
        @Volatile
        private var disposed = false

        override fun emit(value: ApiResult<TicketingError, TicketDetail>) {
            ExecutionContext.Ui.Main.execute {
                if (!disposed) {
                    when (value) {
                        is ApiResult.Success -> view.showDetail(value.value)
                        is ApiResult.Failure -> view.showError()
                    }
                }
            }
        }

        override fun complete() {
            disposable.delete(this)
        }

        override fun dispose() {
            disposed = true
        }

        override fun isDisposed(): Boolean = disposed
    }
}
