/*
 * Holder for a mutable list of Item values, which starts empty.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemList {
    public final ArrayList<Item> items = new ArrayList<>();
}
