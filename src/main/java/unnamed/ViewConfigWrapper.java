/*
 * Holds a ViewConfiguration given at construction and adds no behavior of its own.
 */
package unnamed;

import android.view.ViewConfiguration;

public final class ViewConfigWrapper {
    public final ViewConfiguration viewConfiguration;

    public ViewConfigWrapper(ViewConfiguration viewConfiguration) {
        this.viewConfiguration = viewConfiguration;
    }
}
