package unnamed;

/**
 * Keys of the push token repository's stored flags.
 */
public final class PreferenceKeys {
    /** Whether the last deletion of the push token finished; a deletion begun but not done reads false. */
    public static final ValueWrapper TOKEN_DELETED = new ValueWrapper("push.token_deleted", 5);
}
