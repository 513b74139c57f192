package unnamed;

import com.elrefen.deferred.Deferred2;
import com.elrefen.deferred.Promise;

/**
 * The signed-in user's profile as it is kept in the user preferences, under the keys of
 * UserProfileKeys: the user id (the entry's label), the name and the surname, with the time of
 * the last update. The entry's phones are transient and are not kept.
 */
public final class DeferredSource {
    public final KeyValueStorage preferences;
    public final DeferredFactory deferredFactory;

    public DeferredSource(KeyValueStorage preferences, DeferredFactory deferredFactory) {
        this.preferences = preferences;
        this.deferredFactory = deferredFactory;
    }

    /** The stored profile, or empty when no user id is stored. */
    public final synchronized Optional<ContactEntry> load() {
        String userId = preferences.getStringOrNull(UserProfileKeys.USER_UID);
        if (userId == null) {
            return (Optional<ContactEntry>) Optional.EMPTY;
        }
        ContactEntry entry = new ContactEntry();
        entry.label = userId;
        entry.firstName = preferences.getStringOrNull(UserProfileKeys.USER_NAME);
        entry.lastName = preferences.getStringOrNull(UserProfileKeys.USER_SURNAME);
        return new Optional<>(entry);
    }

    /** Replaces the stored profile with the entry's and records when it was updated. */
    public final synchronized void store(ContactEntry entry) {
        putOrClear(UserProfileKeys.USER_UID, entry.label);
        putOrClear(UserProfileKeys.USER_NAME, entry.firstName);
        putOrClear(UserProfileKeys.USER_SURNAME, entry.lastName);
        preferences.putLong(UserProfileKeys.USER_PROFILE_LAST_UPDATE, System.currentTimeMillis());
    }

    /** The stored profile, resolved at once; rejected with a LoadFailure when none is stored. */
    public final Promise<ContactEntry, LoadFailure, Void> getPromise() {
        Deferred2<ContactEntry, LoadFailure, Void> deferred = deferredFactory.createDeferred();
        Optional<ContactEntry> entry = load();
        if (entry.isPresent()) {
            deferred.resolve(entry.value);
        } else {
            deferred.reject(new LoadFailure());
        }
        return deferred;
    }

    private void putOrClear(StorageKey key, String value) {
        if (value != null) {
            preferences.putString(key, value);
        } else {
            preferences.clearKey(key);
        }
    }
}
