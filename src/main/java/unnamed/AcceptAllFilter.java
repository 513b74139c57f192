/*
 * Function that casts its argument to FilterItem and returns true for every item, so it filters
 * nothing out.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class AcceptAllFilter implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        FilterItem it = (FilterItem) p1;
        la4.f(it, "it");
        return Boolean.TRUE;
    }
}
