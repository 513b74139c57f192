/*
 * Saves a login result to shared preferences: the user name, refresh token and access token go
 * into three entries under keys from PrefKeys mapped through KeyNames.of. The prefs field must be
 * set before saveTokens is called.
 */
package unnamed;

import android.content.SharedPreferences;
import kotlin.jvm.internal.Intrinsics;

public final class AccountPreferences {
    public PrefsDataStore prefs;

    public final void saveTokens(EmptySubject emptySubject) {
        PrefsDataStore prefsDataStore = this.prefs;
        SharedPreferences.Editor edit = prefsDataStore.prefs.edit();
        String str = emptySubject.userName;
        ValueWrapper valueWrapper = PrefKeys.loginKey;
        Intrinsics.checkNotNullParameter(valueWrapper, "key");
        edit.putString(KeyNames.of(valueWrapper), str);
        String str2 = emptySubject.refreshToken;
        ValueWrapper valueWrapper2 = PrefKeys.sessionIdKey;
        Intrinsics.checkNotNullParameter(valueWrapper2, "key");
        edit.putString(KeyNames.of(valueWrapper2), str2);
        String str3 = emptySubject.accessToken;
        ValueWrapper valueWrapper3 = PrefKeys.sessionTokenKey;
        Intrinsics.checkNotNullParameter(valueWrapper3, "key");
        edit.putString(KeyNames.of(valueWrapper3), str3);
        // One apply writes all three entries as one batch, in memory at once and to disk in the
        // background.
        edit.apply();
    }
}
