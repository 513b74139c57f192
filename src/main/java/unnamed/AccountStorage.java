/*
 * Holds the account's user id, user name, refresh token and access token in the credentials
 * repository, and publishes auth state changes on authState. Each setter fetches the current
 * credentials object, changes one field and writes the whole object back. Only access-token
 * changes drive authState: a new token emits AccessTokenAvailable and clearing emits NoAccount,
 * each only when the subject does not already hold an equal state. reset empties the provisional
 * credentials and, for a logged-in account, also blanks three stored preference keys, without
 * touching authState.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class AccountStorage implements AccountStorageFactory {

    /**
     * Source of all credential reads and writes; every getter re-reads getCredentials() instead of
     * caching a value.
     */
    public final AccountState credentialsRepository;
    /**
     * Within this class, only setAccessToken and clearAccessToken push values into this subject.
     */
    public final StateSubject<AccountState2> authState;

    @Override
    public final StateSubject getAuthState() {
        return this.authState;
    }

    @Override
    public final void setUserId(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        AccountState accountState = this.credentialsRepository;
        accountState.getClass();
        // Read-modify-write: the whole credentials object is written back, so the fields not
        // changed here keep their stored values.
        EmptySubject emptySubject = accountState.getCredentials();
        emptySubject.userId = userId;
        accountState.setCredentials(emptySubject);
    }

    @Override
    public final void setRefreshToken(String refreshToken) {
        Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
        AccountState accountState = this.credentialsRepository;
        accountState.getClass();
        EmptySubject emptySubject = accountState.getCredentials();
        emptySubject.refreshToken = refreshToken;
        accountState.setCredentials(emptySubject);
    }

    @Override
    public final Optional<String> getRefreshToken() {
        // An empty Optional means no refresh token is stored.
        Optional ofNullable = Optional.ofNullable(this.credentialsRepository.getCredentials().refreshToken);
        Intrinsics.checkNotNullExpressionValue(ofNullable, "ofNullable(...)");
        return ofNullable;
    }

    @Override
    public final Optional<String> getUserId() {
        Optional ofNullable = Optional.ofNullable(this.credentialsRepository.getCredentials().userId);
        Intrinsics.checkNotNullExpressionValue(ofNullable, "ofNullable(...)");
        return ofNullable;
    }

    @Override
    public final void setUserName(String userName) {
        Intrinsics.checkNotNullParameter(userName, "userName");
        AccountState accountState = this.credentialsRepository;
        accountState.getClass();
        EmptySubject emptySubject = accountState.getCredentials();
        emptySubject.userName = userName;
        accountState.setCredentials(emptySubject);
    }

    @Override
    public final Optional<String> getAccessToken() {
        Optional ofNullable = Optional.ofNullable(this.credentialsRepository.getCredentials().accessToken);
        Intrinsics.checkNotNullExpressionValue(ofNullable, "ofNullable(...)");
        return ofNullable;
    }

    @Override
    public final void clearAccessToken() {
        AccountState accountState = this.credentialsRepository;
        EmptySubject emptySubject = accountState.getCredentials();
        // The token is nulled before the state change, so anyone reacting to NoAccount already
        // sees the credentials without a token.
        emptySubject.accessToken = null;
        accountState.setCredentials(emptySubject);
        NoAccount noAccount = NoAccount.INSTANCE;
        StateSubject stateSubject = this.authState;
        AccountState2 accountState2 = (AccountState2) stateSubject.getValue();
        // Skips the emit when the subject already holds an equal NoAccount, so repeated clears do
        // not notify subscribers again.
        if (!Intrinsics.areEqual(noAccount, accountState2)) {
            stateSubject.onNext(noAccount);
        }
    }

    @Override
    public final void setAccessToken(String accessToken) {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        AccountState accountState = this.credentialsRepository;
        Optional ofNullable = Optional.ofNullable(accountState.getCredentials().accessToken);
        Intrinsics.checkNotNullExpressionValue(ofNullable, "ofNullable(...)");
        Object current = ofNullable.value;
        // Calling setAccessToken("a") twice makes the second call a no-op: nothing is written and
        // nothing is emitted.
        if (!Intrinsics.areEqual(current == null ? null : current, accessToken)) {
            EmptySubject emptySubject = accountState.getCredentials();
            emptySubject.accessToken = accessToken;
            accountState.setCredentials(emptySubject);
            AccessTokenAvailable accessTokenAvailable = new AccessTokenAvailable(accessToken);
            StateSubject stateSubject = this.authState;
            AccountState2 accountState2 = (AccountState2) stateSubject.getValue();
            // Emits only when the current state is not equal to the new one, so subscribers see at
            // most one notification per distinct state.
            if (!Intrinsics.areEqual(accessTokenAvailable, accountState2)) {
                stateSubject.onNext(accessTokenAvailable);
            }
        }
    }

    @Override
    public final boolean isLoggedIn() {
        AccountState accountState = this.credentialsRepository;
        Optional ofNullable = Optional.ofNullable(accountState.getCredentials().accessToken);
        Intrinsics.checkNotNullExpressionValue(ofNullable, "ofNullable(...)");
        if (!ofNullable.isPresent()) {
            Optional ofNullable2 = Optional.ofNullable(accountState.getCredentials().userName);
            Intrinsics.checkNotNullExpressionValue(ofNullable2, "ofNullable(...)");
            if (ofNullable2.isPresent()) {
                Optional refreshToken = getRefreshToken();
                if (refreshToken.isPresent()) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final void reset() {
        AccountState accountState = this.credentialsRepository;
        // The provisional credentials are replaced whether or not the account is logged in.
        accountState.provisionalCredentialsStorage.value = new EmptySubject();
        // Writing null through putString removes each of the three keys, and apply() stores the
        // change asynchronously.
        if (accountState.accountLoggedIn) {
            PrefsDataStore prefsDataStore = accountState.accountDependantCredentialsStorage.prefs;
            SharedPreferences.Editor edit = prefsDataStore.prefs.edit();
            ValueWrapper valueWrapper = PrefKeys.loginKey;
            Intrinsics.checkNotNullParameter(valueWrapper, "key");
            edit.putString(KeyNames.nameOf(valueWrapper), null);
            ValueWrapper valueWrapper2 = PrefKeys.sessionIdKey;
            Intrinsics.checkNotNullParameter(valueWrapper2, "key");
            edit.putString(KeyNames.nameOf(valueWrapper2), null);
            ValueWrapper valueWrapper3 = PrefKeys.sessionTokenKey;
            Intrinsics.checkNotNullParameter(valueWrapper3, "key");
            edit.putString(KeyNames.nameOf(valueWrapper3), null);
            edit.apply();
        }
    }

    public AccountStorage(AccountState credentialsRepository) {
        Intrinsics.checkNotNullParameter(credentialsRepository, "credentialsRepository");
        this.credentialsRepository = credentialsRepository;
        // Each instance gets its own subject, so state changes are seen only by subscribers of
        // this instance.
        this.authState = new StateSubject<>();
    }
}
