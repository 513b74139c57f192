/*
 * A spinner adapter that can also report the theme used for its drop-down views.
 */
package unnamed;

import android.content.res.Resources;
import android.widget.SpinnerAdapter;

public interface ThemedSpinnerAdapter extends SpinnerAdapter {

    void b();

    Resources.Theme getDropDownViewTheme();
}
