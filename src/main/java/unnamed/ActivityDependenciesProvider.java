/*
 * Supplies an ActivityDependencies built from four injected providers. On each get() call it asks
 * every provider for its value, in the order feedback, user settings, zero-limit alert holder,
 * activity, and wraps the four results in a new ActivityDependencies.
 */
package unnamed;

import android.app.Activity;

public final class ActivityDependenciesProvider implements Provider5 {
    public final Provider6<FeedbackProvider2> feedbackProvider;
    public final Provider6<UserSettings> userSettingsProvider;
    public final Provider6<ZeroLimitAlertHolder> zeroLimitAlertHolderProvider;
    public final Provider6<Activity> activityProvider;

    public ActivityDependenciesProvider(
            Provider6 feedbackProvider,
            Provider7 userSettingsProvider,
            Provider8 zeroLimitAlertHolderProvider,
            Provider6 activityProvider) {
        super();
        this.feedbackProvider = feedbackProvider;
        this.userSettingsProvider = userSettingsProvider;
        this.zeroLimitAlertHolderProvider = zeroLimitAlertHolderProvider;
        this.activityProvider = activityProvider;
    }

    /**
     * Nothing is cached here, so each call yields a distinct ActivityDependencies; whether its
     * parts are shared depends on what the providers return.
     */
    @Override
    public Object get() {
        FeedbackProvider2 feedback = this.feedbackProvider.get();
        UserSettings userSettings = this.userSettingsProvider.get();
        ZeroLimitAlertHolder zeroLimitAlertHolder = this.zeroLimitAlertHolderProvider.get();
        Activity activityInstance = this.activityProvider.get();
        return new ActivityDependencies(feedback, userSettings, zeroLimitAlertHolder, activityInstance);
    }
}
