package unnamed;

import com.elrefen.commons.analytics.Screen;

import java.util.LinkedHashMap;

/**
 * The job SessionProvider2 hands its dispatcher: reports one screen view, with no extra
 * parameters, to the screen name tracker.
 */
public final class TrackScreenJob {
    public final SessionProvider2 owner;
    public final Screen screen;

    public TrackScreenJob(SessionProvider2 owner, Screen screen) {
        this.owner = owner;
        this.screen = screen;
    }

    public final void invoke() {
        owner.screenAnalyticsTracker.onScreenNameEvent(new InMemoryMessageStore(screen, new LinkedHashMap()));
    }
}
