// Stand-in for androidx.transition TransitionValues (not served here): a view and the values
// captured for it (shared with the framework's own values object).
package androidx.transition;

import android.view.View;

import java.util.Map;

public class TransitionValues {
    public final Map<String, Object> values;
    public View view;

    TransitionValues(android.transition.TransitionValues framework) {
        this.values = framework.values;
        this.view = framework.view;
    }
}
