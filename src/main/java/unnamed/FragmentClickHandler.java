/*
 * Click listener shared by two screens, with action choosing the behavior. Action 0 treats
 * fragment as an AccountWidgetSettingsFragment and passes its cancel string from getString to the
 * view model's onCancelClicked. Any other value hands the fragment and the clicked view to
 * SecurityFragment.onViewClicked.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.elrefen.accountwidget.ui.AccountWidgetSettingsFragment;
import com.elrefen.messenger.settingsdetail.ui.view.SecurityFragment;

public final class FragmentClickHandler implements View.OnClickListener {
    public final int action;
    public final Fragment fragment;

    /**
     * fragment must be an AccountWidgetSettingsFragment when action is 0 and a SecurityFragment
     * otherwise, or onClick throws ClassCastException.
     */
    public FragmentClickHandler(Fragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AccountWidgetSettingsFragment accountWidgetSettingsFragment = (AccountWidgetSettingsFragment) this.fragment;
                accountWidgetSettingsFragment.getViewModel().onCancelClicked(accountWidgetSettingsFragment.getString(StringRes.cancel));
                return;
            default:
                SecurityFragment.onViewClicked((SecurityFragment) this.fragment, view);
                return;
        }
    }
}
