package unnamed;

import android.view.View;
import android.widget.Toolbar;

/**
 * Finds the views a toolbar builds for itself.
 */
public final class ToolbarViews {
    private ToolbarViews() {
    }

    /**
     * The toolbar's title view: its first AppCompatTextView child, or null while it has no title.
     */
    public static View titleView(Toolbar toolbar) {
        return ViewLookup.find(new ViewSearch<View>(new ToolbarWrapper(toolbar), true, TextViewFunction.textViewFilter));
    }
}
