package unnamed;

import android.view.View;

import com.elrefen.messenger.settingsdetail.ui.view.SecurityFragment;

/**
 * Click listener of the security settings' change-PIN row (kind 10): opens the change-PIN flow
 * through the fragment.
 */
public final class ChangePinClickListener implements View.OnClickListener {
    public final SecurityFragment fragment;
    public final int kind;

    public ChangePinClickListener(SecurityFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        SecurityFragment.changePinClick(this.fragment, view);
    }
}
