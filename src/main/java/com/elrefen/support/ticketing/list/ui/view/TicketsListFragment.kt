/*
 * Shows the user's support tickets as a list, switching between the loading skeleton, error, empty
 * and list states as the presenter calls back through the TicketsListView methods. onViewCreated
 * binds the views, attaches this fragment as the presenter's view and asks for a load, so the
 * lateinit view fields must be set before any callback runs. Taps on a ticket or on the
 * empty-state button log analytics and then open screens through the presenter's navigators.
 * Presenter subscriptions are disposed in onDestroy.
 */
package com.elrefen.support.ticketing.list.ui.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.pedrogomez.renderers.RVRendererAdapter
import com.lordalin.mistica.emptystate.screen.EmptyStateScreenView
import com.lordalin.mistica.feedback.error.LoadErrorFeedbackView
import com.elrefen.commons.analytics.Screen
import com.elrefen.commons.ui.BaseFragment
import com.elrefen.messenger.core.services.ConnectionMonitor
import com.elrefen.support.ticketing.domain.Ticket
import com.elrefen.support.ticketing.R
import javax.inject.Inject
import unnamed.AnalyticsEvent
import unnamed.FeedbackProvider2
import unnamed.ComponentBuilder
import unnamed.ItemRendererBuilder
import unnamed.ListItemCollection
import unnamed.LocalizedActivity
import unnamed.OnTicketSelectedListener
import unnamed.TicketRenderer
import unnamed.TicketStatusHelper
import unnamed.TicketsListHeader
import unnamed.TicketsListPresenter
import unnamed.TicketsListView
import unnamed.setCustomViewSwipeRefresher

@Suppress("TooManyFunctions", "UnsafeCallOnNullableType")
class TicketsListFragment :
  BaseFragment(),
  TicketsListView {

  @Inject
  lateinit var presenter: TicketsListPresenter

  @Inject
  lateinit var connectionMonitor: ConnectionMonitor

  @Inject
  lateinit var feedbackProvider: FeedbackProvider2

  @Inject
  lateinit var ticketsListHeader: TicketsListHeader

  @Inject
  lateinit var ticketStatusHelper: TicketStatusHelper

  private lateinit var errorContainer: LoadErrorFeedbackView
  private lateinit var skeleton: LinearLayout
  private lateinit var emptyCaseContainer: EmptyStateScreenView
  private lateinit var ticketsList: RecyclerView
  private lateinit var ticketsRendererBuilder: ItemRendererBuilder<Ticket>
  private lateinit var ticketsAdapter: RVRendererAdapter<Ticket>

  /**
   * Each call replaces the whole adapter contents and redraws every row; an empty list still hides
   * the empty view here, because the empty state appears only through showEmptyCase.
   */
  override fun setTickets(tickets: List<Ticket>) {
    hideError()
    hideLoading()
    emptyCaseContainer.visibility = View.GONE
    ticketsAdapter.run {
      s.clear()
      s.addAll(tickets)
      notifyDataSetChanged()
    }
  }

  private fun hideError() {
    errorContainer.visibility = View.GONE
  }

  /**
   * The retry button asks the presenter to load tickets again, while the list and empty views keep
   * their current visibility.
   */
  override fun showError() {
    hideLoading()
    errorContainer.run {
      visibility = View.VISIBLE
      setButtonClickListener { presenter.loadTickets() }
    }
  }

  /**
   * Shows the skeleton but leaves the visibility of the empty view unchanged.
   */
  override fun showLoading() {
    hideError()
    skeleton.visibility = View.VISIBLE
  }

  fun hideLoading() {
    skeleton.visibility = View.GONE
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.tickets_list_fragment, container, false)
  }

  override fun onDestroy() {
    super.onDestroy()
    presenter.disposables.dispose()
  }

  override fun onResume() {
    super.onResume()
    // The screen is tracked on every resume, so coming back from another screen counts again.
    screenTransitionController.trackScreen(Screen.OWN_TICKET_LIST)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Order matters: the views are bound and the fragment is attached to the presenter before
    // loading starts, because the load's callbacks touch the lateinit view fields.
    initViews(view)
    presenter.view = this
    presenter.loadTickets()
  }

  /**
   * The empty state's button starts ticket creation, and the subtitle fills the brand name string
   * into the description template.
   */
  override fun showEmptyCase() {
    hideLoading()
    hideError()
    with(emptyCaseContainer) {
      setPrimaryButtonOnClick { onEmptyCaseButtonClick() }
      setSubtitle(
        getString(
          R.string.support_area_open_ticket_description,
          getString(R.string.novum_brand_name)
        )
      )
      visibility = View.VISIBLE
    }
  }

  private fun initViews(view: View) {
    with(view) {
      errorContainer = findViewById(R.id.error_container)
      skeleton = findViewById(R.id.tickets_list_skeleton)
      emptyCaseContainer = findViewById(R.id.empty_case_container)
      ticketsList = findViewById(R.id.tickets_recycler_view)
    }
    setupList()
  }

  /**
   * The adapter uses one TicketRenderer prototype bound to Ticket, so every row renders a Ticket;
   * it starts with an empty collection and selection turned off.
   */
  private fun setupList() {
    ticketsRendererBuilder = ItemRendererBuilder<Ticket>().apply {
      withPrototype(TicketRenderer(onOptionSelected, ticketStatusHelper, connectionMonitor))
      bind(Ticket::class.java, TicketRenderer::class.java)
    }
    ticketsAdapter = RVRendererAdapter(
      ticketsRendererBuilder,
      ListItemCollection(listOf()),
      RVRendererAdapter.SelectionMode.NONE
    )
    ticketsList.setCustomViewSwipeRefresher()
    ticketsList.adapter = ticketsAdapter
  }

  override fun showTicketCreationFailedError(error: String) {
    feedbackProvider
      .buildFeedback(error, 1)
      .show()
  }

  /**
   * Because this is a property initializer, it already exists when setupList hands it to the
   * renderer prototype. A tap logs ticket_tapped and then opens the detail screen with the
   * ticket's id and title.
   */
  private val onOptionSelected = object : OnTicketSelectedListener {
    override fun onTicketSelected(ticket: Ticket) {
      presenter.tracker.analytics.track(
        AnalyticsEvent("ticketing", "ticket_tapped")
      )
      presenter.ticketDetailNavigator.openTicketDetail(ticket.id, ticket.title, true)
    }
  }

  /**
   * The localized open-issue label goes with the analytics event, which is logged before the app
   * navigates to ticket creation.
   */
  private fun onEmptyCaseButtonClick() {
    val label = getString(R.string.ticketing_open_issue)
    presenter.tracker.analytics.track(
      AnalyticsEvent("ticketing", "ticket_creation_tapped", label)
    )
    presenter.createTicketNavigator.open()
  }

  /**
   * The hosting activity's presenter must implement TicketsListComponentProvider, or the cast
   * throws ClassCastException.
   */
  override fun buildInjectionComponent(ioCActivity: LocalizedActivity): TicketsListComponent {
    return TicketsListComponentProvider::class.java.cast(ioCActivity.presenter)
      .createComponent()
  }

  interface TicketsListComponent : ComponentBuilder<TicketsListFragment>

  interface TicketsListComponentProvider {
    fun createComponent(): TicketsListComponent
  }
}
