/*
 * Shows one support ticket and its events. onCreate reads the ticket id, a from-list flag and an
 * optional title from the intent extras, hands them to the injected presenter along with this
 * activity as its view, and then asks it to load the ticket. The presenter then drives the screen
 * through the view callbacks, which switch between the loading, error and event-list states. The
 * presenter's disposable is disposed in onDestroy before the superclass teardown runs.
 */
package com.elrefen.support.ticketing.detail.ui.view

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.lordalin.mistica.feedback.error.LoadErrorFeedbackView
import com.elrefen.commons.analytics.Screen
import javax.inject.Inject
import unnamed.ActivityModule
import unnamed.BaseActivity
import unnamed.ComponentBuilder
import unnamed.EventsAnimationFinishedListener
import unnamed.FeedbackProvider2
import unnamed.Layouts
import unnamed.TicketDetail
import unnamed.TicketDetailInjector
import unnamed.TicketDetailPresenter
import unnamed.TicketDetailView
import unnamed.TicketEventsAdapter
import unnamed.TicketEventsItemAnimator
import unnamed.TicketHeaderEvent
import unnamed.ViewIds
import unnamed.AppInjectionComponent

class TicketDetailActivity : BaseActivity(), TicketDetailView {

    @Inject lateinit var presenter: TicketDetailPresenter
    @Inject lateinit var eventsAdapter: TicketEventsAdapter
    @Inject lateinit var feedbackProvider: FeedbackProvider2

    private lateinit var eventsList: RecyclerView
    private lateinit var loadingContainer: LinearLayout
    private lateinit var errorContainer: LoadErrorFeedbackView
    private lateinit var toolbar: Toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(Layouts.ticket_detail_activity)
        // The title extra is optional. When it is missing, the toolbar keeps its layout title
        // until showDetail replaces it.
        val title = intent.getStringExtra("title.key")
        toolbar = findViewById(ViewIds.action_bar)
        title?.let { toolbar.title = it }
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        errorContainer = findViewById(ViewIds.error_container)
        loadingContainer = findViewById(ViewIds.loading_container)
        eventsList = findViewById(ViewIds.events_recycler_view)

        eventsList.adapter = eventsAdapter

        // Items added or removed animate for 400 ms. showEventsWithAnimation waits on this
        // animator before the events are shown.
        eventsList.itemAnimator = TicketEventsItemAnimator().apply {
            addDuration = 400
            removeDuration = 400
        }

        // The id extra is required. If it is missing, the !! throws a NullPointerException here.
        val ticketId = intent.getStringExtra("id.key")!!
        val fromTicketsList = intent.getBooleanExtra("from_tickets_list.key", false)
        // The view, ticketId and fromTicketsList are all set before loadTicket, because loadTicket
        // is the call that starts the work.
        presenter.view = this
        presenter.ticketId = ticketId
        presenter.fromTicketsList = fromTicketsList
        presenter.loadTicket()
    }

    override fun createInjector(appInjectionComponent: AppInjectionComponent): ComponentBuilder<out TicketDetailActivity> {
        // The cast requires the app component to implement TicketDetailInjector. Any other
        // component type throws ClassCastException.
        val injector = appInjectionComponent as TicketDetailInjector
        val module = ActivityModule(this)
        return injector.ticketDetailComponent(module)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow records onHomeNavigation and then follows the same path as the back key.
        return if (item.itemId == android.R.id.home) {
            onHomeNavigation()
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * super is not called here, so the activity finishes only when the presenter calls close().
     */
    override fun onBackPressed() {
        presenter.goBack()
    }

    override val isEventsEmpty: Boolean
        get() {
            // Reports empty only when the adapter holds zero items.
            return eventsAdapter.itemCount == DEFAULT_VALUE
        }

    override fun onDestroy() {
        presenter.disposable.dispose()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        screenTransitionController.onScreenChanged(Screen.TICKET_DETAILS)
    }

    override fun showLoading() {
        errorContainer.visibility = View.GONE
        loadingContainer.visibility = View.VISIBLE
    }

    override fun showError() {
        loadingContainer.visibility = View.GONE
        errorContainer.visibility = View.VISIBLE
        // The listener is set again each time the error is shown. Retrying simply reruns
        // loadTicket.
        errorContainer.setButtonClickListener { presenter.loadTicket() }
    }

    override fun showDetail(detail: TicketDetail) {
        errorContainer.visibility = View.GONE
        loadingContainer.visibility = View.GONE

        // Toolbar title
        toolbar.title = detail.title

        // A header event, if present, is inserted on its own before the rest
        val firstMessage = detail.events.firstOrNull { it is TicketHeaderEvent }
        // dataIndex is the adapter position where the next insertion is announced. For example,
        // with five events and a header at index 0, the header is announced at position 0 with
        // count 1 and dataIndex becomes 1. The remaining four are then added and announced at
        // position 1 with count 4. Without a header, all five are announced at position 0 with
        // count 5.
        var dataIndex = DEFAULT_VALUE

        firstMessage?.let {
            eventsAdapter.items.add(it)
            eventsAdapter.insertions.notifyInserted(dataIndex, CHANGE_ONE_TO_UPDATE_ADAPTER)
            dataIndex++
        }

        // Events
        eventsAdapter.addEvents(detail.events.subList(firstMessage?.let { CHANGE_ONE_TO_UPDATE_ADAPTER } ?: DEFAULT_VALUE, detail.events.size))
        // The count reported excludes the header when it was already inserted separately.
        eventsAdapter.insertions.notifyInserted(dataIndex, detail.events.size - dataIndex)
    }

    override fun showEventsWithAnimation(detail: TicketDetail) {
        val animator = eventsList.itemAnimator
        // ItemAnimator.isRunning calls the listener once the running animations finish, or right
        // away if none are running.
        animator?.isRunning(EventsAnimationFinishedListener(this, detail))
    }

    override fun showTicketCreationFailedError(message: String?) {
        // The toast uses the provider's context, not this activity.
        Toast.makeText(feedbackProvider.context, message, Toast.LENGTH_LONG).show()
    }

    override fun close() {
        finish()
    }

    companion object {
        /**
         * 0 serves both as the empty item count and as the first adapter position. 1 is both a
         * single-item count and the offset past the header.
         */
        const val DEFAULT_VALUE = 0
        const val CHANGE_ONE_TO_UPDATE_ADAPTER = 1
    }
}
