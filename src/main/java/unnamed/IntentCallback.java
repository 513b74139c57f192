package unnamed;

import android.content.Intent;

/** A callback given an intent (the eSIM download's resolvable error, with its resolution). */
public interface IntentCallback {
    void invoke(Intent intent);
}
