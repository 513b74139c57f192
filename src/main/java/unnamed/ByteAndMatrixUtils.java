package unnamed;

import android.database.Cursor;
import kotlin.jvm.internal.Intrinsics;

/**
 * Small helpers over raw data; its provider hands out a new instance on each get.
 */
public final class ByteAndMatrixUtils {

    /**
     * The value of the named column in the cursor's current row, or null when the column is
     * missing from the cursor or holds null.
     */
    public static String getStringOrNull(Cursor cursor, String columnName) {
        Intrinsics.checkNotNullParameter(cursor, "<this>");
        Intrinsics.checkNotNullParameter(columnName, "columnName");
        int index = cursor.getColumnIndex(columnName);
        if (index < 0 || cursor.isNull(index)) {
            return null;
        }
        return cursor.getString(index);
    }
}
