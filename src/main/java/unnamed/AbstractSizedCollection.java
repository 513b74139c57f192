/*
 * Collection base whose final size method returns getCount, so subclasses supply the count only
 * through getCount.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;

public abstract class AbstractSizedCollection<E> extends AbstractCollection<E> implements Collection<E>, Countable {
    public abstract int getCount();

    @Override
    public final int size() {
        return getCount();
    }
}
