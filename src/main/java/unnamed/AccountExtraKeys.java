package unnamed;

/**
 * Two more per-account key prefixes, joined with an account id like those of StorageKeys; the
 * multi-account store clears them with the others when an account is dropped.
 */
public final class AccountExtraKeys {
    public static final ValueWrapper ADDITIONAL_FIRST = new ValueWrapper("multiaccount_additional_first_", 5);
    public static final ValueWrapper ADDITIONAL_SECOND = new ValueWrapper("multiaccount_additional_second_", 5);
}
