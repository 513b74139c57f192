/*
 * Scan step that records whether any element has matched the predicate and tells the scan to stop
 * once one has.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StickyPredicate extends ElementScans.Scan {
    public final Function1 predicate;
    public final boolean[] matched;

    public StickyPredicate(Function1 function1, boolean[] matched) {
        this.predicate = function1;
        this.matched = matched;
    }

    @Override
    public final boolean test(Object obj) {
        if (((Boolean) this.predicate.invoke(obj)).booleanValue()) {
            this.matched[0] = true;
        }
        // Returns false from the first match onward because the flag is never reset; the shared
        // one-element array lets the caller read the result.
        return !this.matched[0];
    }

    @Override
    public final Object getResult() {
        return Boolean.valueOf(this.matched[0]);
    }
}
