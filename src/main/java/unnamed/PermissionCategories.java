/*
 * Exposes a fixed, read-only list of four permission categories: contacts, phone, location and
 * notifications, in that order.
 */
package unnamed;

import com.elrefen.messenger.permissions.domain.PermissionCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class PermissionCategories {

    public static final List<PermissionCategory> categories;

    static {
        Object[] values = {PermissionCategory.CONTACTS, PermissionCategory.PHONE, PermissionCategory.LOCATION,
                PermissionCategory.NOTIFICATIONS};
        ArrayList list = new ArrayList<>(4);
        for (int i = 0; i < 4; i++) {
            Object value = values[i];
            Objects.requireNonNull(value);
            list.add(value);
        }
        // Wrapping the list in unmodifiableList makes add or remove calls on categories throw
        // UnsupportedOperationException.
        categories = Collections.unmodifiableList(list);
    }
}
