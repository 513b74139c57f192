package unnamed;

import com.elrefen.support.ticketing.list.ui.view.TicketsListActivity;

/**
 * The graph that builds the tickets list screen's component.
 */
public interface TicketingAppComponent {
    ComponentBuilder<TicketsListActivity> ticketsListActivityComponent(ActivityModule module);
}
