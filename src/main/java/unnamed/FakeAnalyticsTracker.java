/*
 * Implements Analytics by writing each call to the debug log under the tag "FakeAnalyticsTracker".
 * Most methods route their message through logEvent, and the rest call Logger.d directly. The only
 * state that changes after construction is lastScreenEvent. trackTiming sets it when the result is
 * Changed, the screen is not in TRACKED_SCREENS, and the pair differs from the one already stored.
 */
package unnamed;

import com.elrefen.commons.analytics.Screen;
import com.elrefen.commons.log.Logger;
import com.elrefen.statistics.StatisticsEventsRecorder;

import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FakeAnalyticsTracker implements Analytics {

    /**
     * Screen names that trackTiming never stores as lastScreenEvent; it holds one entry, the login
     * loading screen's name.
     */
    public static final List<String> TRACKED_SCREENS =
            CollectionUtils.singletonList(Screen.LOGIN_LOADING.getScreenName());

    public final StatisticsEventsRecorder statisticsEventsRecorder;

    /**
     * The last (screen name, params) pair that trackTiming accepted; it stays null until the first
     * accepted call, and later pairs are compared to it with equals.
     */
    public Pair lastScreenEvent;

    public FakeAnalyticsTracker(
            StatisticsEventsRecorder statisticsEventsRecorder) {
        Intrinsics.checkNotNullParameter(statisticsEventsRecorder, "statisticsEventsRecorder");
        this.statisticsEventsRecorder = statisticsEventsRecorder;
    }

    /**
     * Every message goes out under the same tag, whichever tracker is passed.
     */
    public static void logEvent(FakeAnalyticsTracker tracker, String event) {
        Logger.d("FakeAnalyticsTracker", event);
    }

    @Override
    public void trackEvent(String name, String value) {
        Intrinsics.checkNotNullParameter(name, "name");
        logEvent(this, "Set user property: " + name + " with value: " + value);
    }

    @Override
    public void startSession() {
        Logger.d("FakeAnalyticsTracker", "Init due consent is granted");
    }

    @Override
    public void endSession() {
        logEvent(this, "Clear user properties");
    }

    @Override
    public void clearSession() {
        Logger.d("FakeAnalyticsTracker", "Stop due consent is denied");
    }

    @Override
    public void trackPage(Interaction screenInteraction) {
        logEvent(this, "Event: " + screenInteraction);
    }

    @Override
    public void trackTiming(
            Pair screenNameEvent, UpdateResult updateResult) {
        Intrinsics.checkNotNullParameter(screenNameEvent, "screenNameEvent");
        Intrinsics.checkNotNullParameter(updateResult, "updateResult");
        // The pair is read as a String screen name and a LinkedHashMap of params; any other types
        // fail these casts with ClassCastException.
        String screenName = (String) screenNameEvent.first;
        LinkedHashMap params = (LinkedHashMap) screenNameEvent.second;
        // For a nested result class such as UpdateResult.Changed, the simple name is just
        // "Changed".
        String updateResultName = updateResult.getClass().getSimpleName();
        Logger.d("FakeAnalyticsTracker",
                "Set screen name: " + screenName + " with params " + params + " - updateResult: " + updateResultName);
        // For example, a login loading screen, or a pair equal in name and params to the stored
        // one, counts as already sent.
        boolean eventAlreadySent = TRACKED_SCREENS.contains(screenName) || screenNameEvent.equals(lastScreenEvent);
        // A result that is not Changed leaves lastScreenEvent untouched, even for a new screen.
        if (updateResult instanceof UpdateResult.Changed && !eventAlreadySent) {
            lastScreenEvent = screenNameEvent;
        }
    }

    @Override
    public void trackState(LegacyAnalyticsEvent event) {
        logEvent(this, "Event: " + event);
    }

    @Override
    public void trackEventWithParams(String event, LinkedHashMap params) {
        logEvent(this, "WebView event: " + event + " with properties: " + params);
    }
    @Override
    public void trackScreen(Interaction event) {
        Logger.d("FakeAnalyticsTracker", "Event: " + event);
    }
    @Override
    public void trackError(CampaignEvent event) {
        logEvent(this, "Campaign event: " + event);
    }

    @Override
    public void trackSubscription(DevelopmentEvent.Timer event) {
        Logger.d("FakeAnalyticsTracker", "Development timer event: " + event);
    }

    @Override
    public void trackPurchase(DevelopmentEvent.Counter event) {
        Logger.d("FakeAnalyticsTracker", "Development counter event: " + event);
    }

    @Override
    public void onResume() {
        String message = "Login: " + "Default";

        Logger.d("FakeAnalyticsTracker", message);
    }
}
