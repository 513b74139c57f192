/*
 * List item that inflates the user_account_switcher_new_account_item layout into a
 * NewAccountSwitcherBinding and binds its item as an AccountSwitcherItem.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public final class NewAccountSwitcherItem extends BaseItem {
    @Override
    public final void bindItem() {
        ((NewAccountSwitcherBinding) this.binding).bind((AccountSwitcherItem) this.item);
    }

    @Override
    public final ViewDataBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        int id = NewAccountSwitcherBinding.ID;
        // Inflated with attachToParent false and the default binding component, so the parent only
        // supplies layout parameters.
        return (NewAccountSwitcherBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.user_account_switcher_new_account_item, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
