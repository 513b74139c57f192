/*
 * Single-method predicate interface whose test reports whether a value matches.
 */
package unnamed;

public interface Matcher2<T> {
    boolean test(T value);
}
