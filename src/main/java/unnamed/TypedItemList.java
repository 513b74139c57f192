/*
 * An ArrayList of TypedItem whose contains, indexOf, lastIndexOf and remove(Object) answer "not
 * found" for any argument that is not a TypedItem, null included, without searching the list.
 */
package unnamed;

import java.util.ArrayList;

public final class TypedItemList extends ArrayList<TypedItem> implements ListBase {
    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof TypedItem) {
            return super.contains((TypedItem) obj);
        }
        return false;
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof TypedItem) {
            return super.indexOf((TypedItem) obj);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof TypedItem) {
            return super.lastIndexOf((TypedItem) obj);
        }
        return -1;
    }

    @Override
    public final boolean remove(Object obj) {
        if (obj instanceof TypedItem) {
            return super.remove((TypedItem) obj);
        }
        return false;
    }

    /**
     * i is ArrayList's initial capacity and the list starts empty.
     */
    public TypedItemList(int i) {
        super(i);
    }
}
