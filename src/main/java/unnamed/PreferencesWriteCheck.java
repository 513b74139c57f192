/*
 * Tests whether a SharedPreferences instance accepts writes and removals by round-tripping a
 * marker key. It puts a string and reads it back through getAll, then removes it and checks that
 * it is gone. It returns true only when both checks pass.
 */
package unnamed;

import android.content.SharedPreferences;

import com.elrefen.commons.log.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class PreferencesWriteCheck {
    private static final String INSERT_CHECK_KEY = "checkKey";
    private static final String INSERT_CHECK_VALUE = "checkValue";
    private static final String LOG_TAG = "PreferencesMigrator";

    public PreferencesWriteCheck(){}

    public static boolean isPreferencesWritable(SharedPreferences destinationPreferences){
        SharedPreferences.Editor editor = destinationPreferences.edit();

        editor.putString(INSERT_CHECK_KEY, INSERT_CHECK_VALUE);
        // apply() updates the in-memory map at once, even though the disk write happens later, so
        // getAll can see the marker straight away.
        editor.apply();
        Object result;
        try {
            result = destinationPreferences.getAll().get(INSERT_CHECK_KEY);
        }
        catch (SecurityException e){
            Logger.warning(LOG_TAG, "Error getting destination preferences ", e);
            return false;
        }

        if (!Intrinsics.areEqual(result,INSERT_CHECK_VALUE)) {
            Logger.info(LOG_TAG, "Error performing check in shared preferences inserted value");
            return false;
        }
        SharedPreferences.Editor removeEditor = destinationPreferences.edit();
        removeEditor.remove(INSERT_CHECK_KEY);
        removeEditor.apply();

        // A marker that is still present after the remove means deletions don't take effect, so
        // the store is reported as not writable.
        if(destinationPreferences.getAll().get(INSERT_CHECK_KEY) != null) {
            Logger.info(LOG_TAG, "Error performing check in shared preferences removed value");
            return false;
        }
        return true;
    }
}
