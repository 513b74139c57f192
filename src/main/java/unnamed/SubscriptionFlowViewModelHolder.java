/*
 * List adapter that hands its view model to binders. Each created binder that is a
 * SelectionViewBinder gets the current viewModel field assigned, and other binders are left
 * untouched.
 */
package unnamed;

import com.elrefen.loyalty.subscriptionflow.ui.viewmodel.SelectionExperienceSubscriptionFlowViewModel;

public class SubscriptionFlowViewModelHolder<ViewModel, ParentViewModel> extends BaseListAdapter<ViewModel> {
    /**
     * Must be set before binders are created; binders made earlier keep whatever value they were
     * given.
     */
    public SelectionExperienceSubscriptionFlowViewModel viewModel;

    @Override
    public final void onBinderCreated(ViewBinder viewBinder) {
        if (viewBinder instanceof SelectionViewBinder) {
            ((SelectionViewBinder) viewBinder).viewModel = this.viewModel;
        }
    }

    public SubscriptionFlowViewModelHolder(RendererBuilder rendererBuilder, ArrayListImpl arrayListImpl) {
        super(rendererBuilder, arrayListImpl);
    }
}
