package unnamed;

/**
 * The screen the user is on now and the one before it, as the screen name tracker records them;
 * analytics and the web screens read the current name from here.
 */
public final class ScreenStateBL {
    public String currentScreenName;
    public String previousScreenName;
    public ScreenId screenId;
}
