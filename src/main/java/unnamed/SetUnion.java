/*
 * View of the union of two sets that stores only references to both, so every query reads their
 * current contents.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public final class SetUnion extends AbstractSetBase<Object> {
    public final Set first;
    public final Set second;

    public SetUnion(Set set, Set set2) {
        super();
        this.first = set;
        this.second = set2;
    }

    @Override
    public final boolean contains(Object element) {
        return this.first.contains(element) || this.second.contains(element);
    }

    @Override
    public final boolean isEmpty() {
        return this.first.isEmpty() && this.second.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new com.google.common.collect.a(this);
    }

    @Override
    public final int size() {
        // Elements of second already in first count once: first {1,2} and second {2,3} give 2 + 1
        // = 3. Each call walks all of second.
        int iSize = this.first.size();
        Iterator it = this.second.iterator();
        while (it.hasNext()) {
            if (!this.first.contains(it.next())) {
                iSize++;
            }
        }
        return iSize;
    }
}
