package unnamed;

import com.elrefen.support.ticketing.detail.ui.view.TicketDetailActivity;

/**
 * The graph that builds the ticket detail screen's component.
 */
public interface TicketDetailInjector {
    ComponentBuilder<TicketDetailActivity> ticketDetailComponent(ActivityModule module);
}
