/*
 * Implements the ActionBar contract on top of a Toolbar by delegating to a ToolbarWidgetWrapper
 * created in the constructor. Menu events flow back to the hosting Window.Callback: item clicks
 * come through the toolbar's click listener, and panel open and close come through the callbacks
 * that ensureMenu installs on the toolbar and its ActionMenuView. The options menu is rebuilt by
 * posting PopulateMenuTask on the toolbar's animation timer; the task clears the menu and asks the
 * window callback to create and prepare it again. Menu-visibility listeners hear only real changes
 * of the expanded flag.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.ToolbarWidgetWrapper;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class ToolbarActionBar extends ActionBar {
    public boolean menuPrepared;
    /**
     * Only ensureMenu sets this, and nothing resets it, so the menu callbacks are installed at
     * most once per instance.
     */
    public boolean menuCreated;
    /**
     * Last value passed to g, used to suppress repeated listener notifications.
     */
    public boolean panelExpanded;
    public final ArrayList<ActionBar.OnMenuVisibilityListener> listeners = new ArrayList<>();
    public final PopulateMenuTask populateMenuTask = new PopulateMenuTask();
    public final ToolbarWidgetWrapper toolbarWrapper;
    public final Window.Callback windowCallback;
    public final MenuViewCallback menuHost;

    public ToolbarActionBar(final Toolbar toolbar, final CharSequence charSequence, final Window.Callback windowCallback) {
        final Toolbar.OnMenuItemClickListener onMenuItemClickListener = new Toolbar.OnMenuItemClickListener() {
            @Override
            public final boolean onMenuItemClick(final MenuItem menuItem) {
                // Toolbar item clicks reach the window callback as selections on panel 0.
                return ToolbarActionBar.this.windowCallback.onMenuItemSelected(0, menuItem);
            }
        };
        // The getClass calls throw a NullPointerException for a null toolbar or window callback
        // before any state is built.
        toolbar.getClass();
        toolbarWrapper = new ToolbarWidgetWrapper(toolbar, false);
        windowCallback.getClass();
        this.windowCallback = windowCallback;
        toolbarWrapper.k = windowCallback;
        toolbar.setOnMenuItemClickListener(onMenuItemClickListener);
        toolbarWrapper.setWindowTitle(charSequence);
        menuHost = new MenuViewCallback();
    }


    @Override
    public final void A() {
        // A and k toggle the toolbar between VISIBLE and GONE through the wrapper.
        toolbarWrapper.setVisibility(View.VISIBLE);
    }

    // Installs the menu callbacks on the toolbar the first time the menu is requested.
    public final Menu ensureMenu() {
        final ToolbarWidgetWrapper wrapper = toolbarWrapper;
        if (!menuCreated) {
            final PanelMenuCallback panelMenuCallback = new PanelMenuCallback();
            final MenuModeCallback menuModeCallback = new MenuModeCallback();
            // Both the Toolbar and, if it already exists, its ActionMenuView receive the same two
            // callbacks.
            final Toolbar toolbar = wrapper.a;
            toolbar.R = panelMenuCallback;
            toolbar.S = menuModeCallback;
            final ActionMenuView menuView = toolbar.a;
            if (menuView != null) {
                menuView.j = panelMenuCallback;
                menuView.k = menuModeCallback;
            }
            menuCreated = true;
        }
        // Returns the toolbar's menu on every call, whether or not setup ran just now.
        return wrapper.a.getMenu();
    }

    @Override
    public final boolean e() {
        return toolbarWrapper.f();
    }

    @Override
    public final boolean f() {
        final ToolbarWidgetWrapper wrapper = toolbarWrapper;
        // Collapses the action view and returns true only when the toolbar's expanded-view
        // presenter exists and its d field is non-null; otherwise nothing changes and it returns
        // false.
        final Toolbar.ExpandedActionViewMenuPresenter presenter = wrapper.a.Q;
        if (presenter != null && presenter.d != null) {
            wrapper.collapseActionView();
            return true;
        }
        return false;
    }

    @Override
    public final void g(final boolean visible) {
        // With two calls of g(true) in a row, listeners are notified once, on the first call.
        if (visible == panelExpanded) {
            return;
        }
        panelExpanded = visible;
        // The size is read once, so a listener added during dispatch is not called in this round.
        for (int size = listeners.size(), i = 0; i < size; ++i) {
            listeners.get(i).a();
        }
    }

    @Override
    public final int h() {
        // Returns the wrapper's b value, the same bit set that s edits.
        return toolbarWrapper.b;
    }

    @Override
    public final Context i() {
        return toolbarWrapper.a.getContext();
    }

    @Override
    public final CharSequence j() {
        return toolbarWrapper.a.getTitle();
    }

    @Override
    public final void k() {
        toolbarWrapper.setVisibility(View.GONE);
    }

    @Override
    public final boolean l() {
        final ToolbarWidgetWrapper wrapper = toolbarWrapper;
        final Toolbar toolbar = wrapper.a;
        final PopulateMenuTask populateMenuTask = this.populateMenuTask;
        // Removing any queued task before posting it again means several calls before the next
        // animation frame rebuild the menu only once.
        toolbar.removeCallbacks(populateMenuTask);
        final Toolbar animatedToolbar = wrapper.a;
        final WeakHashMap<View, ViewPropertyState> animatorMap = androidx.core.view.ViewCompat.sViewPropertyAnimatorMap;
        animatedToolbar.postOnAnimation(populateMenuTask);
        return true;
    }

    @Override
    public final void m() {
    }

    @Override
    public final void n() {
        // Drops a queued rebuild without running it.
        toolbarWrapper.a.removeCallbacks(populateMenuTask);
    }

    @Override
    public final boolean o(final int keyCode, final KeyEvent keyEvent) {
        // Shortcuts go through the menu, which is set up on demand. Qwerty mode is on unless the
        // device's keyboard type equals 1, and then performShortcut matches the key against the
        // items.
        final Menu ensureMenu = ensureMenu();
        if (ensureMenu != null) {
            ensureMenu.setQwertyMode(KeyCharacterMap.load(keyEvent.getDeviceId()).getKeyboardType() != 1);
            return ensureMenu.performShortcut(keyCode, keyEvent, 0);
        }
        return false;
    }

    @Override
    public final boolean p(final KeyEvent keyEvent) {
        // Only the key-up action opens the menu; key-down is still reported as handled so it
        // goes no further.
        if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
            q();
        }
        return true;
    }

    @Override
    public final boolean q() {
        return toolbarWrapper.a.w();
    }

    @Override
    public final void r(final boolean enabled) {
    }

    @Override
    public final void s(final boolean enabled) {
        int options;
        if (enabled) {
            options = 4;
        } else {
            options = 0;
        }
        final ToolbarWidgetWrapper wrapper = toolbarWrapper;
        wrapper.j((options & 0x4) | (wrapper.b & 0xFFFFFFFB));
    }

    @Override
    public final void t(final String str) {
        toolbarWrapper.k(str);
    }

    @Override
    public final void u(final int resId) {
        toolbarWrapper.o(resId);
    }

    @Override
    public final void v(final Drawable drawable) {
        toolbarWrapper.q(drawable);
    }

    @Override
    public final void w(final boolean enabled) {
    }

    @Override
    public final void x(final boolean enabled) {
    }

    @Override
    public final void y(final CharSequence charSequence) {
        toolbarWrapper.setTitle(charSequence);
    }

    @Override
    public final void z(final CharSequence windowTitle) {
        toolbarWrapper.setWindowTitle(windowTitle);
    }

    /**
     * Reports mode changes to the window. If the menu view's presenter exists and i() returns
     * true, the panel is reported closed. Otherwise the panel is prepared, and reported opened
     * only when preparation succeeds.
     */
    public final class MenuModeCallback implements MenuBuilder.Callback
    {
        @Override
        public final boolean onMenuItemSelected(final MenuBuilder menuBuilder, final MenuItem menuItem) {
            // Returning false leaves the selection unhandled by this callback.
            return false;
        }

        @Override
        public final void onMenuModeChange(final MenuBuilder menuBuilder) {
            final Window.Callback windowCallback = ToolbarActionBar.this.windowCallback;
            final ActionMenuView menuView = toolbarWrapper.a.a;
            boolean overflowShowing = false;
            checkOverflow: {
                if (menuView != null) {
                    final ActionMenuPresenter presenter = menuView.i;
                    if (presenter != null && presenter.i()) {
                        overflowShowing = true;
                        break checkOverflow;
                    }
                }
                overflowShowing = false;
            }
            if (overflowShowing) {
                windowCallback.onPanelClosed(108, menuBuilder);
            }
            else if (windowCallback.onPreparePanel(0, null, menuBuilder)) {
                windowCallback.onMenuOpened(108, menuBuilder);
            }
        }
    }

    public final class PanelMenuCallback implements MenuPresenter.Callback
    {
        /**
         * Reentrancy guard: a nested onCloseMenu arriving while one is in progress returns at
         * once, so the window callback hears a single close.
         */
        public boolean isDispatching;

        @Override
        public final void onCloseMenu(final MenuBuilder menuBuilder, final boolean allMenusClosing) {
            if (isDispatching) {
                return;
            }
            isDispatching = true;
            final ToolbarActionBar actionBar = ToolbarActionBar.this;
            // The wrapper is told first, then the window callback, both while the guard is set.
            toolbarWrapper.h();
            actionBar.windowCallback.onPanelClosed(108, menuBuilder);
            isDispatching = false;
        }

        @Override
        public final boolean onOpenSubMenu(final MenuBuilder menuBuilder) {
            // Every submenu opening is reported to the window callback and claimed as handled.
            ToolbarActionBar.this.windowCallback.onMenuOpened(108, menuBuilder);
            return true;
        }
    }

    public final class PopulateMenuTask implements Runnable {

        @Override
        public final void run() {
            final ToolbarActionBar actionBar = ToolbarActionBar.this;
            final Window.Callback windowCallback = actionBar.windowCallback;
            final Menu ensureMenu = actionBar.ensureMenu();
            MenuBuilder menuBuilder;
            if (ensureMenu instanceof MenuBuilder) {
                menuBuilder = (MenuBuilder)ensureMenu;
            }
            else {
                menuBuilder = null;
            }
            if (menuBuilder != null) {
                // The w() call here is paired with v() in the finally block, so v runs even when
                // clearing or a window callback throws.
                menuBuilder.w();
            }
            try {
                ensureMenu.clear();
                // Preparation runs only after a successful create. If either step declines, the
                // menu is cleared again so no partly built items remain visible.
                if (!windowCallback.onCreatePanelMenu(0, ensureMenu) || !windowCallback.onPreparePanel(0, null, ensureMenu)) {
                    ensureMenu.clear();
                }
            }
            finally {
                if (menuBuilder != null) {
                    menuBuilder.v();
                }
            }
        }
    }

    public final class MenuViewCallback implements DelegateCallbacks.MenuCallback {

    }
}
