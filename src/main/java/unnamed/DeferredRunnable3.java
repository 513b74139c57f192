/*
 * Runnable that holds the UserStore's monitor while it reads SettingKey.STORED_VALUE from the
 * store's settings, with -1 as the default, and then hands the Deferred2 a found flag, the value
 * and a ValueNotFoundError.
 */
package unnamed;

import com.elrefen.deferred.Deferred2;

public final class DeferredRunnable3 implements Runnable {
    public final UserStore store;
    public final Deferred2 deferred;

    public DeferredRunnable3(UserStore store, Deferred2 deferred) {
        this.store = store;
        this.deferred = deferred;
    }

    @Override // java.lang.Runnable
    public final void run() {
        UserStore store = this.store;
        Deferred2 deferred = this.deferred;
        synchronized (store) {
            // -1 means the value is not stored
            int value = store.settings.getInt(SettingKey.STORED_VALUE, -1);
            // The flag is value != -1, so a stored -1 reports the same false as an absent key.
            deferred.resolveOrReject(value != -1, value, new ValueNotFoundError());
        }
    }
}
