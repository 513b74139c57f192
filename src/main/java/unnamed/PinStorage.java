/*
 * Reads and writes a pin and a salt as strings in SharedPreferences, under the key names from
 * SecureSessionKeys, and logs each access at verbose level. Writes use apply: the in-memory value
 * changes at once, so a getPin right after setPin sees it, while the disk write happens in the
 * background.
 */
package unnamed;

import android.content.SharedPreferences;

import com.elrefen.commons.log.Logger;

public final class PinStorage {
    public final SharedPreferences prefs;
    public final SharedPreferences saltPrefs;
    public final DeferredFactory encryptor;

    public PinStorage(final SharedPreferences prefs, final SharedPreferences saltPrefs, final DeferredFactory encryptor) {
        this.prefs = prefs;
        this.saltPrefs = saltPrefs;
        this.encryptor = encryptor;
    }

    public final String getPin() {
        // Returns null when no pin has been stored.
        final String s = this.prefs.getString((String)SecureSessionKeys.PIN_KEY.name, null);
        Logger.verbose("SecureSessionStorage", "get pin in storage");
        return s;
    }

    public final void setPin(final String str) {
        Logger.verbose("SecureSessionStorage", "set pin in storage");
        // A null str stores null, which SharedPreferences treats as removing the key.
        this.prefs.edit().putString((String)SecureSessionKeys.PIN_KEY.name, str).apply();
    }

    public final void setSalt(final String str) {
        Logger.verbose("SecureSessionStorage", "set salt in storage");
        this.prefs.edit().putString((String)SecureSessionKeys.SALT_KEY.name, str).apply();
    }
}
