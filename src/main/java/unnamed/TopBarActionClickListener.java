/*
 * Handles a click on a top bar action by reading the host's current action state and choosing one
 * route. If the action has non-empty tracking properties, an analytics event is sent first. A
 * section name whose maintenance section is enabled wins over everything else. Otherwise a url
 * opens a deep link. Otherwise an id and pending name are handed to a coroutine, and if neither
 * case applies the click is only logged.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import com.elrefen.commons.log.Logger;
import com.elrefen.ui.common.component.topbar.TopNavBarAction;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class TopBarActionClickListener implements View.OnClickListener {
    public final TopBarViewHolder host;

    public TopBarActionClickListener(TopBarViewHolder host) {
        this.host = host;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Section set;
        TopBarActionState item = this.host.state;
        TopBarActionHandlers spacing = (TopBarActionHandlers) item.handlers;
        TopNavBarAction action = item.action;
        boolean inMenu = item.badgeShown;
        Map<String, String> trackingProperties = action.trackingProperties;
        if (trackingProperties != null) {
            // An empty map is treated like null, so no event is sent with empty properties.
            if (trackingProperties.isEmpty()) {
                trackingProperties = null;
            }
            if (trackingProperties != null) {
                spacing.tracker.tracker.track(EventFactory.create("main_navigation", new MainNavigationParams(trackingProperties, inMenu)));
            }
        }
        String url = action.url;
        String id = action.id;
        String pendingName = action.pendingName;
        String section = action.sectionName;
        if (section == null) {
            set = null;
        } else {
            // Three names map to fixed sections, and any other non-null name becomes a custom
            // section, so "billing" gives CustomSection("billing").
            switch (section) {
                case "general":
                    set = ((Section.GeneralSection) null).INSTANCE;
                    break;
                case "login":
                    set = Section.LoginSection.INSTANCE;
                    break;
                case "profile":
                    set = Section.ProfileSection.INSTANCE;
                    break;
                default:
                    set = new Section.CustomSection(section);
                    break;
            }
        }
        if (set != null) {
            Object state = spacing.maintenanceViewModel.get().state.getValue();
            // This throws if the maintenance view model has not yet published a state.
            Intrinsics.checkNotNull(state);
            if (((MaintenanceInfo) state).isSectionEnabled(set)) {
                spacing.maintenanceNavigator.openMaintenanceSection(set);
                // The return skips the url and id handling below, so an enabled maintenance
                // section takes priority over both.
                return;
            }
        }
        if (url != null) {
            // The raw url goes through urlResolver before it is parsed, so the deep link opens the
            // resolved form.
            DeepLinkHandler3.openDeepLink$default(spacing.deepLinkHandler, Uri.parse(spacing.urlResolver.invoke(url)), false, null, null, 62);
        } else if (id == null || pendingName == null) {
            Logger.verbose("HandleTopBarActionClick", "Top bar icon was clicked but with no url or id associated to be processed");
        } else {
            TopBarActionClickedEventDispatcher coordinator = spacing.actionClickedEvents;
            // The work runs in the dispatcher's scope, so onClick returns at once and the id is
            // handled later.
            kotlinx.coroutines.BuildersKt.launch(coordinator.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new HandleActionIdTask(coordinator, id, pendingName, null));
        }
    }
}
