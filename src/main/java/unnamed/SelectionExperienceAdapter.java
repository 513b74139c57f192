/*
 * RecyclerView-style adapter over prize view models, built from a renderer builder and the item
 * list, and tied to the parent selection view model. Item ids come from each prize's token so rows
 * keep their identity.
 */
package unnamed;

import com.elrefen.loyalty.subscriptionflow.ui.viewmodel.SelectionExperienceSubscriptionFlowViewModel;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionExperienceAdapter extends SubscriptionFlowViewModelHolder<PrizeViewModel, SelectionExperienceSubscriptionFlowViewModel> {
    public SelectionExperienceAdapter(RendererBuilder<PrizeViewModel> rendererBuilder, List<PrizeViewModel> list, SelectionExperienceSubscriptionFlowViewModel selectionExperienceSubscriptionFlowViewModel) {
        super(rendererBuilder, new ArrayListImpl<>(list));
        Intrinsics.checkNotNullParameter(selectionExperienceSubscriptionFlowViewModel, "parentViewModel");
        // Stable ids are declared here, so getItemId must return the same id for the same item
        // across updates.
        setHasStableIds(true);
        this.viewModel = selectionExperienceSubscriptionFlowViewModel;
    }

    @Override
    public final long getItemId(int i) {
        // The int hash of the token widens to long; prizes whose tokens are equal, or whose hashes
        // collide, share an id.
        return ((PrizeViewModel) this.items.get(i)).token.hashCode();
    }
}
