package unnamed;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;

/**
 * Chooses the preferences an account's values are kept in: the encrypted ones when they could be
 * created, otherwise the plain ones.
 */
public final class EncryptedSharedPreferencesProvider {

    /**
     * Once the encrypted preferences are used, the plain ones are cleared with the given clearer,
     * so no value stays unencrypted beside them.
     */
    public final SharedPreferences create(SharedPreferences plainPreferences, SharedPreferences encryptedPreferences,
            Function1<? super SharedPreferences, ?> clearPlainPreferences) {
        if (encryptedPreferences == null) {
            return plainPreferences;
        }
        clearPlainPreferences.invoke(plainPreferences);
        return encryptedPreferences;
    }
}
