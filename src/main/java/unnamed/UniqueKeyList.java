/*
 * Groups the given KeyedItem entries by key in a LinkedHashMap and throws IllegalArgumentException
 * when a key has more than one entry. Otherwise it stores the entries in first-seen key order.
 * Equality and hashing depend on that stored list alone.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds a list of KeyedItem entries whose keys must be unique.
 * Construction throws IllegalArgumentException when a key occurs more than once.
 */
public final class UniqueKeyList {
    public final ArrayList entries;

    public UniqueKeyList(KeyedItem... entries) {

        LinkedHashMap destination = new LinkedHashMap();
        for (KeyedItem element : entries) {
            String key = element.key();

            // Each key collects every entry carrying it, so all duplicates are reported together.
            Object value = destination.get(key);
            if (value == null) {
                value = new ArrayList();
                destination.put(key, value);
            }


            ((List) value).add(element);

        }

        ArrayList uniqueList = new ArrayList();
        for (Object dataElement : destination.entrySet()) {
            Map.Entry entry = (Map.Entry) dataElement;
            String key = (String) entry.getKey();
            List dataList = (List) entry.getValue();
            // Every list holds at least one entry, so any other size means a duplicate. For
            // example, keys a, b, a give a → [first, third], which throws.
            if (dataList.size() != 1) {
                StringBuilder sb = new StringBuilder();
                sb.append("'");
                sb.append(key);
                sb.append("' must be unique. Actual [ [");
                sb.append(CollectionUtils2.joinToString(dataList, null, null, null, null, 63));
                sb.append(']');
                String message = sb.toString();
                throw new IllegalArgumentException(message.toString());
            }

            // With no duplicates each key appears once, so the result keeps the input order.
            CollectionUtils.addAll(uniqueList, dataList);


        }


        // Empty input gives an empty list and no exception.
        this.entries = new ArrayList(uniqueList);

        // Scans up to the first selected entry; the position is not kept.
        int size = this.entries.size();
        for (int i = 0; i < size && !((KeyedItem) this.entries.get(i)).isSelected(); i++) {
        }

    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {

            return true;
        } else if ((other instanceof UniqueKeyList) && Intrinsics.areEqual(this.entries, ((UniqueKeyList) other).entries)) {

            return true;
        } else {

            return false;
        }
    }

    @Override
    public final int hashCode() {

        // Matches equals, which compares this same list.
        return this.entries.hashCode();
    }
}
