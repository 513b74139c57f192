/*
 * Reads and writes one set of credentials from one of two stores chosen by accountLoggedIn: the
 * account-bound preferences when it is true, otherwise the value of a holder. getCredentials
 * builds a new EmptySubject from three preference strings on each logged-in call, so editing the
 * returned object changes nothing stored until it is passed to setCredentials. Flipping the flag
 * only redirects later calls and copies nothing between the stores.
 */
package unnamed;

import android.content.SharedPreferences;
import kotlin.jvm.internal.Intrinsics;

public final class AccountState {
    public final AccountPreferences accountDependantCredentialsStorage;
    public final SubjectHolder provisionalCredentialsStorage;
    /**
     * Defaults to false, so both accessors use the provisional holder until a caller sets it.
     */
    public boolean accountLoggedIn;

    public AccountState(AccountPreferences accountDependantCredentialsStorage, SubjectHolder provisionalCredentialsStorage) {
        Intrinsics.checkNotNullParameter(accountDependantCredentialsStorage, "accountDependantCredentialsStorage");
        Intrinsics.checkNotNullParameter(provisionalCredentialsStorage, "provisionalCredentialsStorage");
        this.accountDependantCredentialsStorage = accountDependantCredentialsStorage;
        this.provisionalCredentialsStorage = provisionalCredentialsStorage;
    }

    public final EmptySubject getCredentials() {
        if (accountLoggedIn) {
            EmptySubject credentials = new EmptySubject();
            SharedPreferences preferences = accountDependantCredentialsStorage.prefs.prefs;
            // A missing key gives null for that field, so empty preferences produce an object with
            // all three fields null rather than a null result.
            credentials.userName = preferences.getString(KeyNames.nameOf(PrefKeys.loginKey), null);
            credentials.refreshToken = preferences.getString(KeyNames.nameOf(PrefKeys.sessionIdKey), null);
            credentials.accessToken = preferences.getString(KeyNames.nameOf(PrefKeys.sessionTokenKey), null);
            return credentials;
        }
        // Returns null if nothing was stored provisionally.
        return (EmptySubject) provisionalCredentialsStorage.value;
    }

    public final void setCredentials(EmptySubject credentials) {
        if (accountLoggedIn) {
            accountDependantCredentialsStorage.saveTokens(credentials);
        } else {
            provisionalCredentialsStorage.value = credentials;
        }
    }

}
