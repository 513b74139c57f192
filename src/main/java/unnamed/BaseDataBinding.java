package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the account switcher's title row (user_account_switcher_title_item): the title
 * text and the account whose title it shows.
 */
public abstract class BaseDataBinding extends ViewDataBinding {
    public final TextView titleView;

    @Bindable
    public Account model;

    public BaseDataBinding(DataBindingComponent bindingComponent, View root, TextView titleView) {
        super((Object) bindingComponent, root, 0);
        this.titleView = titleView;
    }

    public abstract void setModel(Account model);
}
