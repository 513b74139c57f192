/*
 * Interface type that joins bt8 with Android's SubMenu and declares nothing more.
 */
package unnamed;

import android.view.SubMenu;

public interface ExtendedSubMenu extends bt8, SubMenu {
}
