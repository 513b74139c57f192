/*
 * Base for supplying a custom view for a menu item; only createView must be written. The other
 * hooks default to no submenu, no item-view override, no blocked changes and visible.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuItemImpl$a;

public abstract class MenuActionProvider {

    public boolean hasSubMenu() {
        return false;
    }

    public abstract View createView();

    public View createActionView(MenuItemImpl menuItemImpl) {
        return createView();
    }

    public boolean overridesItemView() {
        return false;
    }

    public void onSubMenuChanged(androidx.appcompat.view.menu.k subMenu) {
    }

    public boolean isItemChangeBlocked() {
        return false;
    }

    public void onItemChanged(MenuItemImpl$a listener) {
    }

    public boolean isVisibleInMenu() {
        return true;
    }
}
