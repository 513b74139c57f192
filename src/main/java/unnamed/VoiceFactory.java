package unnamed;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them.
 */
public final class VoiceFactory {
    public final ActivityHolder activityHolder;
    public final RouteFactory route;

    public VoiceFactory(ActivityHolder activityHolder, RouteFactory route) {
        this.activityHolder = activityHolder;
        this.route = route;
    }
}
