package unnamed;

import java.lang.ref.WeakReference;

/**
 * A presenter's weak hold on its view.
 */
public class ViewReference<T> extends WeakReference<T> {
    public ViewReference(T view) {
        super(view);
    }
}
