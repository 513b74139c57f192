package unnamed;

/**
 * The deep-link host check {@link ProviderSwitch} hands out for its kind 3: a host is valid when
 * the URL allow-list matcher matches it.
 */
public final class SwitchedWrapper implements DeepLinkHostValidator {
    public final UrlAllowlistMatcher matcher;

    public SwitchedWrapper(UrlAllowlistMatcher matcher) {
        this.matcher = matcher;
    }

    @Override
    public boolean isValid(String host) {
        return this.matcher.matches(host);
    }
}
