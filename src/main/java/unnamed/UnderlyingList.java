/*
 * Raw List that can be frozen and exposes its source object and its underlying element list.
 */
package unnamed;

import java.util.List;

public interface UnderlyingList extends List {
    void freeze();

    Object getSource();

    List<?> getUnderlyingElements();
}
