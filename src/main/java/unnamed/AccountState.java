package unnamed;

public final class AccountState {
    public final AccountDependantCredentialsStorage accountDependantCredentialsStorage;
    public final SubjectHolder provisionalCredentialsStorage;
    public boolean accountLoggedIn;

    public AccountState(AccountDependantCredentialsStorage accountDependantCredentialsStorage, SubjectHolder provisionalCredentialsStorage) {
        Intrinsics.checkNotNullParameter(accountDependantCredentialsStorage, "accountDependantCredentialsStorage");
        Intrinsics.checkNotNullParameter(provisionalCredentialsStorage, "provisionalCredentialsStorage");
        this.accountDependantCredentialsStorage = accountDependantCredentialsStorage;
        this.provisionalCredentialsStorage = provisionalCredentialsStorage;
    }

    /**
     * While logged in, the credentials are rebuilt from account-scoped preferences on every call,
     * so each call returns a fresh object. Otherwise the provisional holder's value is returned as
     * is and may be null.
     */
    public final Credentials getCredentials() {
        if (accountLoggedIn) {
            Credentials credentials = new Credentials();
            PreferenceStore preferences = accountDependantCredentialsStorage.preferences;
            credentials.userId = preferences.get(CredentialKeys.USER_ID);
            credentials.deviceId = preferences.get(DeviceKeys.DEVICE_ID);
            credentials.sessionId = preferences.get(CredentialKeys.SESSION_ID);
            credentials.sessionSecret = preferences.get(CredentialKeys.SESSION_SECRET);
            return credentials;
        }
        return (Credentials) provisionalCredentialsStorage.value;
    }

    /**
     * Writes go to the same store that getCredentials reads from, chosen by accountLoggedIn, so
     * flip that flag before saving.
     */
    public final void setCredentials(Credentials credentials) {
        if (accountLoggedIn) {
            accountDependantCredentialsStorage.save(credentials);
        } else {
            provisionalCredentialsStorage.value = credentials;
        }
    }

}
