package unnamed;

public final class Flag {
    /**
     * Two device-authentication flags, one for enabled and one for migrated, each under its own
     * key.
     */
    public static final ValueWrapper deviceAuthEnabled = new ValueWrapper("prefs.is_device_authentication_enabled", 5);
    public static final ValueWrapper deviceAuthMigrated = new ValueWrapper("prefs.is_device_authentication_migrated", 5);
    /** Whether the current account was removed; AccountRepository2.checkAccountState clears it. */
    public static final ValueWrapper ACCOUNT_REMOVED = new ValueWrapper("prefs.is_account_removed", 5);
}
