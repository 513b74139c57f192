package unnamed;

import android.app.Activity;

/**
 * Module that carries an activity into the graph of its screen; the root graph holds one without an
 * activity.
 */
public final class ActivityModule {
    public final Object host;

    public ActivityModule() {
        this.host = null;
    }

    public ActivityModule(Activity host) {
        this.host = host;
    }
}
