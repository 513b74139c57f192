/*
 * Reads one contact's postal address from the Android contacts provider. The query keeps only Data
 * rows for the given contact id that have the postal-address MIME type, and a ContactAddress is
 * built from the first row. The result is null when the cursor is null or has no rows.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import kotlin.jvm.internal.Intrinsics;

public final class ContactDataSource {
    public final Context context;

    public ContactDataSource(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final ContactAddress queryPostalAddress(String str) {
        ContactAddress contactAddress = null;
        // The contact id is passed as a selection argument, not joined into the selection text.
        // The four projected columns are read back by name in the same order.
        Cursor query = this.context.getContentResolver().query(ContactsContract.Data.CONTENT_URI, new String[]{"data4", "data7", "data10", "data9"}, "contact_id =? AND mimetype =?", new String[]{str, "vnd.android.cursor.item/postal-address_v2"}, null, null);
        if (query != null) {
            if (query.moveToFirst()) {
                contactAddress = new ContactAddress(ByteAndMatrixUtils.getStringOrNull(query, "data4"), ByteAndMatrixUtils.getStringOrNull(query, "data7"), ByteAndMatrixUtils.getStringOrNull(query, "data10"), ByteAndMatrixUtils.getStringOrNull(query, "data9"));
            }
            // The cursor is closed whether or not a row was found.
            query.close();
        }
        return contactAddress;
    }
}
