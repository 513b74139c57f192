// Stand-in for androidx.core's SoftwareKeyboardControllerCompat under the short name the callers
// use (b): the window insets controllers are built with one made from the window's decor view.
package androidx.core.view;

import android.view.View;

public class b {
    public final View a;

    public b(View view) {
        this.a = view;
    }
}
