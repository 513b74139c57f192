package unnamed;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import kotlin.jvm.internal.Intrinsics;

/**
 * Pairs a target with an action; the two constructors cover different use sites, so the field
 * types are Object.
 */
public final class WidgetUpdater {
    public final Object target;
    public final Object action;

    public WidgetUpdater(Activity activity, AppWidgetUpdater updateAccountWidgetAction) {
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

    /**
     * The settings screen's last step: the widget is redrawn with fresh data, and the activity
     * returns RESULT_OK with the widget id, as a widget configuration activity must, and closes.
     */
    public final void execute(int widgetId) {
        ((AppWidgetUpdater) this.action).sendUpdateBroadcast(widgetId, true, false);
        Activity activity = (Activity) this.target;
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId));
        activity.finish();
    }
}
