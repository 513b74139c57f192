package com.elrefen.statistics.analytics.lifecycle;

import static org.junit.Assert.assertEquals;

import com.elrefen.statistics.analytics.domain.AnalyticsEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AccountObserverRegistry;
import unnamed.AnalyticsTracker3;
import unnamed.AppToForegroundAnalyticsTracker;
import unnamed.LifecycleProvider;
import unnamed.Optional;
import unnamed.User;

/**
 * The app-to-foreground event says whether a user is signed in, as the current-user updates tell.
 */
@RunWith(RobolectricTestRunner.class)
public class AppToForegroundTrackingObserverTest {

    @Test
    public void theForegroundAfterAUserUpdateTracksTheUserAsLoggedIn() {
        List<AnalyticsEvent> tracked = new ArrayList<>();
        AnalyticsTracker3 analytics = new AnalyticsTracker3(RuntimeEnvironment.getApplication()) {
            @Override
            public void track(AnalyticsEvent event) {
                tracked.add(event);
            }
        };
        AccountObserverRegistry registry = new AccountObserverRegistry();
        AppToForegroundTrackingObserver observer = new AppToForegroundTrackingObserver(
                new AppToForegroundAnalyticsTracker(analytics), registry, new LifecycleProvider());

        registry.observers.forEach(each -> each.accept(Optional.of(new User("600000001"))));
        observer.getForegroundListener().onAppToForeground();

        assertEquals(true, tracked.get(0).getProperties().get("user_logged_in"));
    }
}
