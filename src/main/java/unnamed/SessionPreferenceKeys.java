package unnamed;

/**
 * The preference keys a new secure session writes: the PIN lock flags, the zero-limits flag, the
 * photos session's token and maximum photo size, and the development statistics flag. They are the
 * keys the app keeps in PrefKeys.
 */
public final class SessionPreferenceKeys {
    public static final ValueWrapper SHOW_SET_PIN = PrefKeys.secureSessionShowSetPinKey;
    public static final ValueWrapper SECURE_SESSION_MANDATORY = PrefKeys.secureSessionMandatoryKey;
    public static final ValueWrapper ZERO_LIMITS_ENABLED = PrefKeys.showZeroLimitsAlertKey;
    /** The token of the public photos. */
    public static final ValueWrapper SESSION_TOKEN = PrefKeys.publicPhotosKey;
    /** The maximum photo size, stored as "width,height". */
    public static final ValueWrapper SESSION_WINDOW = PrefKeys.maxPhotoSizeKey;
    public static final ValueWrapper DEV_STATS_ENABLED = PrefKeys.developmentStatisticsKey;

    private SessionPreferenceKeys() {
    }
}
