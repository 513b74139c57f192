package unnamed;

/**
 * Array resources of the login screens.
 */
public final class ArrayResourceIds {
    public static final int novum_login_loading_messages = R.array.novum_login_loading_messages;

    private ArrayResourceIds() {
    }
}
