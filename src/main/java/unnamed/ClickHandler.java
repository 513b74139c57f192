package unnamed;

import android.view.View;

import com.elrefen.messenger.ui.fragment.WebNavigationFragment;

/**
 * One click listener for two targets; kind chooses which cast and action run.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((AccountSwitcherBottomSheet) this.target).dismiss();
                return;
            default:
                // Every other kind forwards the click to the web navigation fragment.
                WebNavigationFragment.onActionButtonClick((WebNavigationFragment) this.target, view);
                return;
        }
    }
}
