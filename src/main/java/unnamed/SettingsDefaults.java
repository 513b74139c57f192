package unnamed;

import android.content.Context;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class SettingsDefaults {
    public final Provider4<Context> applicationContext;
    public final Object variant;

    public SettingsDefaults(Provider4<Context> applicationContext, int variant) {
        this.applicationContext = applicationContext;
        this.variant = variant;
    }
}
