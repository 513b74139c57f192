/*
 * Opens a per-user SharedPreferences file whose keys and values are encrypted, using a master key
 * alias from MasterKeys.getOrCreate. getUserPrefs builds the file name and createEncryptedPrefs
 * opens the file.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import com.elrefen.commons.log.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class EncryptedPrefsProvider {

    public final Context context;

    public EncryptedPrefsProvider(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        this.context = context;
    }

    public final SharedPreferences getUserPrefs(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");

        // Package "com.app" and user "42" give "com.app_preferences_42_encrypted", so each user id
        // gets its own file.
        String prefsName = context.getPackageName() + "_preferences_" + userId + "_encrypted";

        return createEncryptedPrefs(prefsName);
    }

    public final SharedPreferences createEncryptedPrefs(String fileName) {
        try {
            String masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC);
            Intrinsics.checkNotNullExpressionValue(masterKeyAlias, "getOrCreate(...)");

            return EncryptedSharedPreferences.create(
                    fileName,
                    masterKeyAlias,
                    context,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
        } catch (Exception e) {
            // Any failure while getting the key or opening the file is caught here. Only the tag
            // is logged, not the exception, and null is returned, so callers must handle a null
            // result.
            String tag = "UserEncryptedPreferencesProvider";

            Logger.sink.write(tag);
            return null;
        }
    }
}
