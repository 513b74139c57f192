/*
 * AutofillHints implementation that keeps the given set of names as passed.
 */
package unnamed;

import java.util.Set;

public final class StringSetHolder implements AutofillHints {
    public final Set<String> names;

    public StringSetHolder(Set<String> set) {
        this.names = set;
    }
}
