package unnamed;

import android.app.RemoteInput;

public final class RemoteInputCompat {
    public static final class Api29Impl {
        /**
         * Requires API 29; EDIT_CHOICES_BEFORE_SENDING_DISABLED disables editing of choices before sending.
         */
        public static void disableEditChoicesBeforeSending(RemoteInput.Builder builder) {
            builder.setEditChoicesBeforeSending(RemoteInput.EDIT_CHOICES_BEFORE_SENDING_DISABLED);
        }
    }
}
