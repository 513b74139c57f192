/*
 * Checks only that the given preferences are non-null. It keeps no reference to them and does
 * nothing else.
 */
package unnamed;

import android.content.SharedPreferences;
import kotlin.jvm.internal.Intrinsics;

public final class SharedPreferencesWrapper {
   public SharedPreferencesWrapper(SharedPreferences sharedPreferences) {
      Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
   }
}
