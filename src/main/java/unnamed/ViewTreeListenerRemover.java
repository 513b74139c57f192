/*
 * Removes a fixed listener from a fixed ViewTreeObserver when invoked, by passing both to the
 * resolver's removeDrawListener. The argument is ignored and Unit is returned, and the observer
 * and listener are fixed at construction.
 */
package unnamed;

import kotlin.Unit;
import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.jvm.functions.Function1;

public final class ViewTreeListenerRemover implements Function1 {
    public final ViewSizeResolver<View> remover;
    public final ViewTreeObserver observer;
    public final PreDrawSizeListener listener;

    public ViewTreeListenerRemover(ViewSizeResolver<View> remover, ViewTreeObserver observer, PreDrawSizeListener listener) {
        this.remover = remover;
        this.observer = observer;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object obj) {
        remover.removeDrawListener(observer, listener);
        return Unit.INSTANCE;
    }
}
