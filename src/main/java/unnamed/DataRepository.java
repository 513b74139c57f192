package unnamed;

/**
 * Gives the use cases composed over it (the web navigation's settings query, the consent side's
 * repository use case) the account settings.
 */
public final class DataRepository {
    public final AccountSettings accountSettings;

    public DataRepository(AccountSettings accountSettings) {
        Intrinsics.checkNotNullParameter(accountSettings, "accountSettings");
        this.accountSettings = accountSettings;
    }
}
