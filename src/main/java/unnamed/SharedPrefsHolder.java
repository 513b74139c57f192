/*
 * Wraps a SharedPrefsStorage in a final field, failing at construction with Kotlin's
 * null-parameter exception if it is given null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SharedPrefsHolder {

    public final SharedPrefsStorage sharedPrefsStorage;

    public SharedPrefsHolder(SharedPrefsStorage sharedPrefsStorage) {
        Intrinsics.checkNotNullParameter(sharedPrefsStorage, "sharedPrefsStorage");
        this.sharedPrefsStorage = sharedPrefsStorage;
    }
}
