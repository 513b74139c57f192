/*
 * Abstract data binding for a list row layout. It holds the ListRowView and two bindable variables
 * that subclasses bind into the row: a PrizeViewModel and the multiple-selection subscription flow
 * view model.
 */
package unnamed;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordalin.mistica.list.ListRowView;
import com.elrefen.loyalty.subscriptionflow.ui.viewmodel.MultipleSelectionExperienceSubscriptionFlowViewModel;

public abstract class ListRowViewBinding extends ViewDataBinding {
    @Bindable
    public PrizeViewModel uiState;
    @Bindable
    public MultipleSelectionExperienceSubscriptionFlowViewModel viewModel;
    public final ListRowView listRow;

    public ListRowViewBinding(DataBindingComponent dataBindingComponent, View view, ListRowView listRowView) {
        // The 1 tells ViewDataBinding how many local observable fields this binding tracks.
        super((Object) dataBindingComponent, view, 1);
        this.listRow = listRowView;
    }
}
