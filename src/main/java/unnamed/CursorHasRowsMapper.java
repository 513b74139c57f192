/*
 * Maps a Cursor to a boxed Boolean that is true only when it has at least one row.
 */
package unnamed;

import android.database.Cursor;

public final class CursorHasRowsMapper implements zq7.a {

    @Override
    public final Object apply(Object cursor) {
        Cursor dbCursor = (Cursor) cursor;
        if (dbCursor.getCount() > 0) {
            return true;
        }
        return false;
    }
}
