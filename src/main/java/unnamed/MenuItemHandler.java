/*
 * Content source that also collects the items for an FqName into a given list.
 */
package unnamed;

import java.util.ArrayList;

public interface MenuItemHandler extends ContentSource {
    void collectItems(FqName fqName, ArrayList arrayList);

    boolean onItemExpanded(FqName fqName);
}
