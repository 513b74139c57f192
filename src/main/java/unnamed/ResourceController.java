/*
 * Contract for managing a titled list of resources: settings, item replacement, adding, clearing,
 * refreshing and a flow per index.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface ResourceController {
    Settings2 settings();

    void reset();

    void setItems(final ArrayList items);

    void add(final Resource<?> resource);

    void clear();

    Flow2<?> flowAt(final int index);

    String getTitle();

    List<Resource> getItems();

    void refresh();

}
