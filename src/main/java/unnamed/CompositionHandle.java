/*
 * Contract for a composition that takes composable content, reports pending invalidations and can
 * be disposed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface CompositionHandle {
    void dispose();

    boolean getHasInvalidations();

    boolean isDisposed();

    void setContent(Function2<? super Composer, ? super Integer, Unit> content);
}
