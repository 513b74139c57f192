/*
 * API 29 helper that sets a RemoteInput builder's edit-choices-before-sending option to 0.
 */
package unnamed;

import android.app.RemoteInput;

public final class RemoteInputCompat {
    public static final class Api29Impl {
        public static void disableEditChoicesBeforeSending(RemoteInput.Builder builder) {
            builder.setEditChoicesBeforeSending(0);
        }
    }
}
