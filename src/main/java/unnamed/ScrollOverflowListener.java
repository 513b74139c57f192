/*
 * One-shot layout listener that checks whether a binding's content is taller than its scroll
 * container. On the first global layout it unregisters itself and compares the two heights. On
 * overflow it invokes the callback once and registers a scroll-change listener that receives the
 * container, the scroll listener and the same callback.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

public final class ScrollOverflowListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final View view;
    public final DataBindingBase container;
    public final OverflowCallback callback;
    public final ClearFlagFunction scrollListener;

    public ScrollOverflowListener(ScrollView view, DataBindingBase container, OverflowCallback callback, ClearFlagFunction scrollListener) {
        this.view = view;
        this.container = container;
        this.callback = callback;
        this.scrollListener = scrollListener;
    }

    @Override
    public final void onGlobalLayout() {
        View target = this.view;
        ViewTreeObserver observer = target.getViewTreeObserver();
        // The listener removes itself first so the check runs for one layout pass only; otherwise
        // each later layout would call the callback again and add another scroll listener.
        observer.removeOnGlobalLayoutListener(this);

        DataBindingBase container = this.container;
        // The heights are read after layout, so they are measured values; equal heights count as
        // no overflow.
        int contentHeight = container.content.getHeight();
        View scrollContainer = container.scrollContainer;
        // The content is taller than its container, so it can be scrolled
        if(contentHeight > scrollContainer.getHeight()) {
            OverflowCallback onOverflow = this.callback;
            onOverflow.invoke();

            ViewTreeObserver scrollObserver = scrollContainer.getViewTreeObserver();
            scrollObserver.addOnScrollChangedListener(new ScrollChangedListener(container, this.scrollListener, onOverflow));
        }
    }
}
