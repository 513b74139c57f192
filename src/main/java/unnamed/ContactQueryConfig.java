/*
 * Holds the column projections for contact queries, together with the ContentResolver and
 * TimeProvider that are stored for running them. The arrays are shared static constants, and a
 * null constructor argument is rejected.
 */
package unnamed;

import android.content.ContentResolver;
import kotlin.jvm.internal.Intrinsics;

public final class ContactQueryConfig {
    public static final String[] CONTACT_PROJECTION = {"contact_id", "photo_uri", "data1", "contact_last_updated_timestamp"};
    public static final String[] DATA_PROJECTION = {"contact_id", "data2", "data5", "data3"};
    /**
     * Phone lookups read only the data1 value and the row _id.
     */
    public static final String[] PHONE_PROJECTION = {"data1", "_id"};
    public final ContentResolver contentResolver;
    public final TimeProvider timeProvider;

    public ContactQueryConfig(ContentResolver contentResolver, TimeProvider timeProvider) {
        Intrinsics.checkNotNullParameter(contentResolver, "contentResolver");
        Intrinsics.checkNotNullParameter(timeProvider, "timeProvider");
        this.contentResolver = contentResolver;
        this.timeProvider = timeProvider;
    }
}
