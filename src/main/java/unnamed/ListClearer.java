/*
 * Clear callback that casts the given value to a List and empties it in place.
 */
package unnamed;

import java.util.List;

public final class ListClearer implements ListCallbacks.ClearCallback {
    @Override // unnamed.ListCallbacks.ClearCallback
    public final void clear(Object value) {
        ((List) value).clear();
    }
}
