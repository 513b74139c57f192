package unnamed;

import android.content.Context;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it. Each constructor sets only its own fields; the others stay unset.
 */
public final class LocaleSource {
    public Provider4<Context> applicationContext;
    public Object variant;
    public FlagSource bottomNavFlagSource;

    public LocaleSource(Provider4<Context> applicationContext, int variant) {
        this.applicationContext = applicationContext;
        this.variant = variant;
    }

    public LocaleSource(FlagSource bottomNavFlagSource, int variant) {
        this.bottomNavFlagSource = bottomNavFlagSource;
        this.variant = variant;
    }
}
