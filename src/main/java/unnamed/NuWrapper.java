package unnamed;

/**
 * The module a screen hands to its component: the screen itself, as the target the component's
 * providers read (the same holder the other screens pass as {@link LoginContextHolder}).
 */
public final class NuWrapper extends LoginContextHolder {

    public NuWrapper(SplashFinishedState activity) {
        super(activity);
    }
}
