package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrefen.ui.common.component.bottombar.BottomNavigationBarCompose;

/**
 * Data binding base of the main screen's layout (screen_main): the included action bar, the bottom
 * navigation bar and the container of the sections. The action bar is its one observed field.
 */
public abstract class MainActivityBindingBase extends ViewDataBinding {
    public final ActionBarMaterialMainBinding actionBar;
    public final BottomNavigationBarCompose bottomNavigationBar;
    public final RelativeLayout mainScreenContainer;

    public MainActivityBindingBase(DataBindingComponent bindingComponent, View root, ActionBarMaterialMainBinding actionBar, BottomNavigationBarCompose bottomNavigationBar, RelativeLayout mainScreenContainer) {
        super((Object) bindingComponent, root, 1);
        this.actionBar = actionBar;
        this.bottomNavigationBar = bottomNavigationBar;
        this.mainScreenContainer = mainScreenContainer;
    }
}
