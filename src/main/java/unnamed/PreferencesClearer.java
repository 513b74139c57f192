/*
 * Clears every key in the SharedPreferences handed to invoke, then returns Unit, acting as a
 * one-argument Kotlin function.
 */
package unnamed;

import kotlin.Unit;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PreferencesClearer implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        SharedPreferences sharedPreferences = (SharedPreferences) obj;
        Intrinsics.checkNotNullParameter(sharedPreferences, "it");
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        // apply updates memory at once and writes to disk asynchronously.
        editor.apply();
        return Unit.INSTANCE;
    }
}
