/*
 * Takes the window's current layout attributes and hands them to LayoutParamsHelper.update, after
 * checking that the window is not null.
 */
package unnamed;

import android.view.Window;
import android.view.WindowManager;
import kotlin.jvm.internal.Intrinsics;

public class WindowHelper extends StatusBarStyler {
    @Override
    public void applyTo(Window window) {
        Intrinsics.checkNotNullParameter(window, "window");
        WindowManager.LayoutParams attributes = window.getAttributes();
        LayoutParamsHelper.update(attributes);
    }
}
