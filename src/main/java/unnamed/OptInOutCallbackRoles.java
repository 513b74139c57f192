package unnamed;

import androidx.databinding.ObservableList;

import com.elrefen.optinout.ui.view.OptInOutFragment;

/**
 * The role of OptInOutCallback that nothing builds (the opt-in/out list-changed callback of an
 * older OptInOutFragment with handleListChanged), kept apart here so that the role the app uses
 * (AccountRepository2's user-info consumer) compiles. Left out of the build: ObservableListCallback
 * and that fragment method are not in the tree.
 */
public final class OptInOutCallbackRoles implements ObservableListCallback {

    public final Object target;

    public OptInOutCallbackRoles(Object obj) {
        this.target = obj;
    }

    @Override
    public void onChanged(Object p0) {
        OptInOutFragment.handleListChanged((OptInOutFragment) this.target, (ObservableList) p0);
    }
}
