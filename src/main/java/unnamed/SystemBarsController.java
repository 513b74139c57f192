/*
 * Applies chosen styles and dark flags to the status and navigation bars of a window, and can
 * reset them.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public interface SystemBarsController {
    void applyBarAppearance(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view, boolean statusBarDark, boolean navigationBarDark);

    void resetBarAppearance(Window window);
}
