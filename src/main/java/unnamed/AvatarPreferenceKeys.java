/*
 * Declares one shared preference-key prefix for per-user avatar entries.
 */
package unnamed;

public final class AvatarPreferenceKeys extends PreferenceKeysBase {
    public static final ValueWrapper avatarUserPrefix = new ValueWrapper("prefs.avatar.user_", 5);
}
