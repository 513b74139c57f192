package unnamed;

import android.app.Activity;

/**
 * Pairs a target with an action; the two constructors cover different use sites, so the field
 * types are Object.
 */
public final class WidgetUpdater {
    public final Object target;
    public final Object action;

    public WidgetUpdater(Activity activity, AccountWidgetUpdater updateAccountWidgetAction) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(updateAccountWidgetAction, "updateAccountWidgetAction");
        this.target = activity;
        this.action = updateAccountWidgetAction;
    }

    public WidgetUpdater(Source repository, RepositoryHolder6 holder) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.target = repository;
        this.action = holder;
    }
}
