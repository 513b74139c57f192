/*
 * A plain ArrayList that also satisfies TypedList, with empty and copying constructors.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public final class ArrayListImpl<T> extends ArrayList<T> implements TypedList<T> {
    public ArrayListImpl() {
    }

    public ArrayListImpl(Collection collection) {
        super(collection);
    }
}
