/*
 * Casts each accepted object to Configuration and passes it to i(false, configuration) on the held
 * fragmentManager, but only while its L() returns true. An argument that is not a Configuration
 * throws ClassCastException.
 */
package unnamed;

import android.content.res.Configuration;

public final class ConfigurationChangeListener implements qf1 {
    public final androidx.fragment.app.i fragmentManager;

    public ConfigurationChangeListener(androidx.fragment.app.i fragmentManager) {
        this.fragmentManager = fragmentManager;
    }


    @Override
    public final void accept(Object obj) {
        Configuration configuration = (Configuration) obj;
        androidx.fragment.app.i fragmentManager = this.fragmentManager;
        if (fragmentManager.L()) {
            fragmentManager.i(false, configuration);
        }
    }
}
