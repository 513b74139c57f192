/*
 * Click listener that hands one fixed menu item to the toolbar wrapper's window callback. The item
 * is built once in the constructor from the wrapper's context and title. Each click forwards it
 * only when a callback is set and the wrapper's flag l is true.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.Window;

public final class OverflowMenuClickListener implements View.OnClickListener {
    public final androidx.appcompat.widget.c toolbarWrapper;

    public final MenuItemImpl2 menuItem;

    public OverflowMenuClickListener(androidx.appcompat.widget.c toolbarWrapper) {
        this.toolbarWrapper = toolbarWrapper;
        Context context = toolbarWrapper.a.getContext();
        CharSequence title = toolbarWrapper.h;
        MenuItemImpl2 item = new MenuItemImpl2();
        // 4096 is KeyEvent.META_CTRL_ON, used here as the modifier for both shortcut kinds.
        item.shortcutNumericModifiers = 4096;
        item.shortcutAlphabeticModifiers = 4096;
        item.iconTintList = null;
        item.iconTintMode = null;
        item.hasIconTint = false;
        item.hasIconTintMode = false;
        item.flags = 16;
        item.context = context;
        item.title = title;
        this.menuItem = item;
    }

    @Override
    public final void onClick(View view) {
        androidx.appcompat.widget.c wrapper = this.toolbarWrapper;
        Window.Callback callback = wrapper.k;
        if (callback != null && wrapper.l) {
            // Feature id 0 is the options panel.
            callback.onMenuItemSelected(0, this.menuItem);
        }
    }
}
