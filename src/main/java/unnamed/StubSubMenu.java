/*
 * SubMenu whose context and host go to MenuBase. Every SubMenu method declared here raises
 * NullPointerException through throw null, so only the behaviour inherited from MenuBase can be
 * used.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

public final class StubSubMenu extends MenuBase implements SubMenu {
    public StubSubMenu(Context context, MenuHost host) {
        super(context, host);
    }

    @Override
    public final void clearHeader() {
        // throw null raises NullPointerException at once; the same holds for each header, icon and
        // item method below.
        throw null;
    }

    @Override
    public final MenuItem getItem() {
        throw null;
    }

    @Override
    public final SubMenu setHeaderIcon(int i) {
        throw null;
    }

    @Override
    public final SubMenu setHeaderTitle(int i) {
        throw null;
    }

    @Override
    public final SubMenu setHeaderView(View view) {
        throw null;
    }

    @Override
    public final SubMenu setIcon(int i) {
        throw null;
    }

    @Override
    public final SubMenu setHeaderIcon(Drawable drawable) {
        throw null;
    }

    @Override
    public final SubMenu setHeaderTitle(CharSequence charSequence) {
        throw null;
    }

    @Override
    public final SubMenu setIcon(Drawable drawable) {
        throw null;
    }
}
