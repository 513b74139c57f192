package unnamed;

/**
 * The preloaded tabs' single sign-on state: first the listeners waiting for SSO URLs, second the
 * bottom navigation bar logic that holds the extra tabs.
 */
public final class TabsSsoHolder {
    public final Object first;
    public final Object second;

    public TabsSsoHolder(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
