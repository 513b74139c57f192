package unnamed;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

/**
 * The numbering-plan settings the phone classes read before parsing; ensureLoaded loads the
 * phone number metadata on the first call.
 */
public final class RegionSettings {
    private volatile boolean loaded;

    public final void ensureLoaded() {
        if (!loaded) {
            synchronized (this) {
                if (!loaded) {
                    PhoneNumberUtil.getInstance();
                    loaded = true;
                }
            }
        }
    }
}
