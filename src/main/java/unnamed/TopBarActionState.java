package unnamed;

import com.elrefen.ui.common.component.topbar.TopNavBarAction;
import com.elrefen.ui.common.component.topbar.TopNavBarActionBadge;

/**
 * State of one top bar action view: the action, its badge and icon colour, the handlers its click
 * goes to, and the work (icon load, badge) to dispose when the view is dropped.
 */
public final class TopBarActionState {
    public final TopNavBarAction action;
    public final Object badgeSource;
    public final Object subscribeScheduler;
    public final Object observeScheduler;
    /** The click handlers TopBarActionClickListener dispatches to. */
    public final Object handlers;
    public final Object eventTracker;
    public final Object errorReporter;
    public int iconColor;
    public TopNavBarActionBadge badge;
    public boolean badgeShown;
    public final DisposableTask loadDisposable = new DisposableTask();
    public Object badgeDisposable = new DisposableTask();
    public TopBarViewHolder viewHolder;

    public TopBarActionState(TopNavBarAction action, Object badgeSource, Object subscribeScheduler, Object observeScheduler, Object handlers, int iconColor, Object eventTracker, Object errorReporter) {
        this.action = action;
        this.badgeSource = badgeSource;
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
        this.handlers = handlers;
        this.iconColor = iconColor;
        this.eventTracker = eventTracker;
        this.errorReporter = errorReporter;
    }

    /**
     * Shows the badge when it asks to be shown; a null badge hides it. The earlier badge's work is
     * disposed first.
     */
    public final void bindBadge(TopNavBarActionBadge badge) {
        ((DisposableTask) this.badgeDisposable).dispose();
        this.badge = badge;
        this.badgeShown = badge != null && badge.getShouldShow();
        TopBarViewHolder holder = this.viewHolder;
        if (holder != null) {
            if (this.badgeShown) {
                holder.showBadge();
            } else {
                holder.hideBadge();
            }
        }
    }

    /** Tints the icon with the current icon colour. */
    public final void updateColors() {
        TopBarViewHolder holder = this.viewHolder;
        if (holder != null) {
            holder.binding.iconView.setColorFilter(this.iconColor);
        }
    }
}
