package unnamed;

import android.app.Activity;

/**
 * A flow the user goes through, started from the screen that asks for it.
 */
public interface FlowData {
    void start(Activity activity);
}
