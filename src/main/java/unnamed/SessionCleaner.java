/*
 * Clears session state in two steps. First, under the cache's lock, it drops the cached session
 * value. Then, under the preferences object's lock, it removes two photo-related keys from the
 * secondary preference store and applies the edit.
 */
package unnamed;

import android.content.SharedPreferences;

import com.elrefen.deferred.DeferredManager;
import kotlin.jvm.internal.Intrinsics;

public final class SessionCleaner {

    public final SessionCache session;

    public final ScreenDependencies3 preferences;

    public final DeferredManager deferredManager;

    public SessionCleaner(SessionCache session, ScreenDependencies3 preferences, DeferredManager deferredManager) {
        this.session = session;
        this.preferences = preferences;
        this.deferredManager = deferredManager;
    }

    public final void clearSession() {
        SessionCache session = this.session;
        // Locking on the cache object means a writer that also synchronizes on it cannot
        // interleave with the reset.
        synchronized (session) {
            session.value = null;
        }
        ScreenDependencies3 preferences = this.preferences;
        synchronized (preferences) {
            PrefsDataStore prefsDataStore = preferences.secondary;
            prefsDataStore.getClass();
            SharedPreferences.Editor editor = prefsDataStore.prefs.edit();
            ValueWrapper publicPhotosKey = PrefKeys.publicPhotosKey;
            Intrinsics.checkNotNullParameter(publicPhotosKey, "key");
            // Keys are turned into preference names through KeyNames.nameOf, so the removal only
            // hits entries written under the same names.
            editor.remove(KeyNames.nameOf(publicPhotosKey));
            ValueWrapper maxPhotoSizeKey = PrefKeys.maxPhotoSizeKey;
            Intrinsics.checkNotNullParameter(maxPhotoSizeKey, "key");
            editor.remove(KeyNames.nameOf(maxPhotoSizeKey));
            // apply commits the removals in memory at once and writes them to disk in the
            // background, so reads right after this call no longer see the two keys.
            editor.apply();
        }
    }
}
