/*
 * Callback with a no-argument test and a per-SelectionItem acceptance check.
 */
package unnamed;

public interface PredicateCallback {
    boolean test();

    boolean accept(SelectionItem item);
}
