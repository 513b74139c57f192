/*
 * Holds the messenger session state, its shared preferences and the registered listeners.
 * clearSessionData resets all of them in one pass: it resets the renewal-in-progress flag, forgets
 * the last sync time, wipes every preference key, then notifies each listener.
 */
package unnamed;

import android.content.SharedPreferences;

import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.login.network.GetApplicationConfigResponse;

import java.util.ArrayList;

public final class MessengerSessionStore {
    public GetApplicationConfigResponse applicationConfig;
    /**
     * -1 means no sync has happened yet; clearSessionData restores it.
     */
    public long lastSyncTime = -1;
    public final ArrayList listeners;
    public final SharedPreferences preferences;
    public final SessionHolder sessionState;
    public final TimeProvider sessionEvents;

    public MessengerSessionStore(SessionHolder sessionHolder, SharedPreferences sharedPreferences, TimeProvider timeProvider) {
        this.sessionState = sessionHolder;
        this.preferences = sharedPreferences;
        this.sessionEvents = timeProvider;
        this.listeners = new ArrayList();
    }

    public final void clearSessionData() {
        Logger.d("MessengerSession", "clearSessionData");
        this.sessionState.session.get().renewalInProgress.set(false);
        this.lastSyncTime = -1L;
        SharedPreferences sharedPreferences = this.preferences;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.clear();
        // apply writes to disk asynchronously, so listeners may run before the wipe is persisted;
        // in-memory reads already see the preferences empty.
        edit.apply();
        // Listeners are called while the list's lock is held, so any other code that synchronizes
        // on the list waits until every listener has returned.
        synchronized (this.listeners) {
            for (SessionClearListener listener : (ArrayList<SessionClearListener>) this.listeners) {
                listener.onSessionCleared();
            }
        }
    }
}
