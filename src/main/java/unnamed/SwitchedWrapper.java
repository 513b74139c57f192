package unnamed;

/**
 * Holds the URL allow-list matcher that {@link ProviderSwitch} hands out for its kind 3.
 */
public final class SwitchedWrapper {
    public final UrlAllowlistMatcher matcher;

    public SwitchedWrapper(UrlAllowlistMatcher matcher) {
        this.matcher = matcher;
    }
}
