/*
 * Supplies a view for an int argument and reports whether it is ready.
 */
package unnamed;

import android.view.View;

public abstract class ViewProvider {
    public abstract View getView(int i);

    public abstract boolean isReady();
}
