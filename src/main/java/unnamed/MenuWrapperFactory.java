/*
 * Wraps support-library menu items and submenus in their ICS wrapper classes. It caches one
 * wrapper per source object, so repeated calls with the same object return the same wrapper
 * instance. Each cache is created on first need, and objects that are not the support types pass
 * through unchanged.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

public abstract class MenuWrapperFactory {
    /**
     * Maps each wrapped SupportMenuItem to its wrapper; stays null until wrapMenuItem first
     * receives one.
     */
    public SimpleArrayMap<SupportMenuItem, MenuItem> menuItemCache;
    /**
     * Maps each wrapped SupportSubMenu to its wrapper; stays null until wrapSubMenu first receives
     * one.
     */
    public SimpleArrayMap<SupportSubMenu, SubMenu> subMenuCache;
    public final Context context;

    public MenuWrapperFactory(Context context) {
        this.context = context;
    }

    public final MenuItem wrapMenuItem(MenuItem menuItem) {
        if ((menuItem instanceof SupportMenuItem)) {
            SupportMenuItem supportMenuItem = (SupportMenuItem) menuItem;
            if (this.menuItemCache == null) {
                this.menuItemCache = new SimpleArrayMap<>();
            }
            // The lookup is keyed on the SupportMenuItem itself, so wrapping the same item twice
            // returns the wrapper created the first time.
            MenuItem menuItem2 = this.menuItemCache.get(supportMenuItem);
            if (menuItem2 == null) {
                MenuItemWrapperICS menuItemWrapperICS = new MenuItemWrapperICS(this.context, supportMenuItem);
                this.menuItemCache.put(supportMenuItem, menuItemWrapperICS);
                return menuItemWrapperICS;
            }
            return menuItem2;
        }
        return menuItem;
    }

    public final SubMenu wrapSubMenu(SubMenu subMenu) {
        if ((subMenu instanceof SupportSubMenu)) {
            SupportSubMenu supportSubMenu = (SupportSubMenu) subMenu;
            if (this.subMenuCache == null) {
                this.subMenuCache = new SimpleArrayMap<>();
            }
            // Same caching as for menu items: a cache miss creates one SubMenuWrapperICS and
            // stores it before returning it.
            SubMenu subMenu2 = this.subMenuCache.get(supportSubMenu);
            if (subMenu2 == null) {
                SubMenuWrapperICS subMenuWrapperICS = new SubMenuWrapperICS(this.context, supportSubMenu);
                this.subMenuCache.put(supportSubMenu, subMenuWrapperICS);
                return subMenuWrapperICS;
            }
            return subMenu2;
        }
        return subMenu;
    }
}
