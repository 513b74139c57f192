/*
 * Subclass built from a Window and a controller; c() answers its boolean query by testing one bit
 * of the system bars appearance.
 */
package unnamed;

import android.view.Window;

public final class WindowInsetsControllerImpl extends androidx.core.view.j {
    @Override // androidx.core.view.j
    public final boolean c() {
        // 8: light status bars appearance flag
        return (b.getSystemBarsAppearance() & 8) != 0;
    }

    public WindowInsetsControllerImpl(Window window, androidx.core.view.b controller) {
        super(window, controller);
    }
}
