/*
 * Builds a new WidgetUpdater on every get() call from the Activity and the AppWidgetUpdater that
 * the two injected providers return at that moment.
 */
package unnamed;

import android.app.Activity;

public final class ActivityScopedProvider implements Provider3 {
    public final Provider4<Activity> activityProvider;
    public final Provider4<AppWidgetUpdater> configProvider;

    public ActivityScopedProvider(Provider4 activityProvider, Provider4 configProvider) {
        this.activityProvider = activityProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // Both providers are queried again on each call; nothing is cached here.
        Activity activity = this.activityProvider.get();
        AppWidgetUpdater accountWidgetStyle = this.configProvider.get();
        return new WidgetUpdater(activity, accountWidgetStyle);
    }
}
