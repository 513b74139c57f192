/*
 * Checks a URI against the allowlisted deep-link hostnames. It returns true at the first entry
 * whose regex matches the entire URI, and false when none matches or the list is empty.
 */
package unnamed;

import java.util.Iterator;
import java.util.regex.Pattern;

public final class UrlAllowlistMatcher {
    public final DeepLinkHostnames allowlistProvider;

    public UrlAllowlistMatcher(DeepLinkHostnames allowlistProvider) {
        this.allowlistProvider = allowlistProvider;
    }

    public final boolean matches(String uri) {
        Iterable<String> deepLinkHostnames = this.allowlistProvider.getDeepLinkHostnames();
        Iterator it = null;
        while (true) {
            if (it == null) {
                it = deepLinkHostnames.iterator();
            }
            if (!it.hasNext()) {
                return false;
            }
            if (it == null) {
                it = deepLinkHostnames.iterator();
            }
            String str = (String) it.next();
            // A leading '*' is expanded to a pattern matching any subdomain prefix
            if (str.charAt(0) == '*') {
                str = "[[a-z0-9]+.{1}]*[a-z0-9]+" + Pattern.quote(str.substring(1));
            }
            if (Pattern.compile(str).matcher(uri).matches()) {
                return true;
            }
        }
    }
}
