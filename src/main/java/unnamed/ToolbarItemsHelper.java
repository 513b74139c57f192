package unnamed;

import android.view.Menu;
import android.view.MenuItem;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the state of a screen's toolbar menu items by item id, so it can be set before the menu
 * exists and applied each time the menu is created.
 */
public final class ToolbarItemsHelper {
    public final LinkedHashMap<Integer, Item> items = new LinkedHashMap<>();

    /**
     * Returns the state of the item with this id, creating a visible, enabled one without an
     * action the first time.
     */
    public final Item getItem(int id) {
        Item item = items.get(id);
        if (item == null) {
            item = new Item();
            items.put(id, item);
        }
        return item;
    }

    /**
     * Applies the kept visibility and enabled state to the menu's items; ids not in the menu are
     * skipped.
     */
    public final void attach(Menu menu) {
        for (Map.Entry<Integer, Item> entry : items.entrySet()) {
            MenuItem menuItem = menu.findItem(entry.getKey());
            if (menuItem != null) {
                menuItem.setVisible(entry.getValue().isVisible);
                menuItem.setEnabled(entry.getValue().isEnabled);
            }
        }
    }

    public static final class Item {
        public boolean isVisible = true;
        public boolean isEnabled = true;
        public Optional<ToolbarItemAction> action = Optional.empty();
    }
}
