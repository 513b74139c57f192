package unnamed;

import android.view.Menu;
import android.view.MenuItem;

/**
 * The chat screen's own menu items, beside the ones its model lists; it has none, so it adds nothing
 * and handles no selection.
 */
public class MenuHandler {
    public void populate(Menu menu) {
    }

    public boolean handleSelection(MenuItem item) {
        return false;
    }
}
