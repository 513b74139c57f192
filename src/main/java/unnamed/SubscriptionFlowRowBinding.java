/*
 * Abstract data-binding base for a list row view, holding two bindable variables for a view model
 * and a step state.
 */
package unnamed;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordalin.mistica.list.ListRowView;

public abstract class SubscriptionFlowRowBinding extends ViewDataBinding {

    @Bindable
    public com.elrefen.loyalty.subscriptionflow.ui.viewmodel.SingleSelectionExperienceSubscriptionFlowViewModel mViewModel;

    @Bindable
    public PrizeViewModel mStepState;
    public final ListRowView rowView;

    public SubscriptionFlowRowBinding(DataBindingComponent component, View view,
        ListRowView rowView) {
        // The third argument is the count of observable local fields, here 1.
        super((Object) component, view, 1);
        this.rowView = rowView;

    }

}
