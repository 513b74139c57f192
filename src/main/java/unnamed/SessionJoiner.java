package unnamed;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class SessionJoiner {
    public final TimelineFactory timeline;
    public final ScreenLayout sessionLayout;
    public final Object offlineState;

    public SessionJoiner(TimelineFactory timeline, ScreenLayout sessionLayout, Object offlineState) {
        this.timeline = timeline;
        this.sessionLayout = sessionLayout;
        this.offlineState = offlineState;
    }
}
