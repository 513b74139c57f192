package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding of the main screen's action bar (action_bar_material_main): a toolbar with no
 * variables, so there is nothing to bind.
 */
public final class ActionBarMaterialMainBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = null;

    public ActionBarMaterialMainBinding(DataBindingComponent bindingComponent, View[] views) {
        super((Object) bindingComponent, views[0], 0);
        setRootTag(views);
    }

    @Override
    public final void invalidateAll() {
        requestRebind();
    }
}
