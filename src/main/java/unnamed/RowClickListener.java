package unnamed;

import android.view.View;

import com.lordalin.mistica.list.ListRowView;
import com.elrefen.messenger.settingsdetail.ui.view.SecurityFragment;

/**
 * Click listener of the security settings rows. Kind 0 is built from a row and passes the tap on
 * to the row's action view (its switch); kind 8 is built from the fragment and handles a tap on
 * the fingerprint switch itself.
 */
public final class RowClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public RowClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 8) {
            SecurityFragment.fingerprintClick((SecurityFragment) this.target, view);
            return;
        }
        View actionView = ((ListRowView) this.target).getActionView();
        if (actionView != null) {
            actionView.performClick();
        }
    }
}
