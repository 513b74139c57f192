/*
 * List adapter for Account items that pads each row by the 16dp dimension on both sides and
 * attaches a click listener for each bound position.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceListAdapter extends BaseListAdapter<Account> implements ItemDecorator {
    public AccountSwitcherBottomSheet rendererState;
    public final ResourceProvider resourceProvider;

    public ResourceListAdapter(ResourceProvider resourceProvider, ClassResolver classResolver) {
        super(classResolver, new ArrayListImpl<>());
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        Intrinsics.checkNotNullParameter(classResolver, "rendererBuilder");
        this.resourceProvider = resourceProvider;
        // Turns on the renderer builder's enabled flag as soon as the adapter receives it.
        classResolver.enabled = true;
    }

    @Override
    public final int getStartPadding() {
        return this.resourceProvider.context.getResources().getDimensionPixelSize(DimenIds.space_16dp);
    }

    @Override
    public final int getEndPadding() {
        return this.resourceProvider.context.getResources().getDimensionPixelSize(DimenIds.space_16dp);
    }

    @Override
    public final void bindViewHolder(ItemViewHolder itemViewHolder, int i) {
        super.bindViewHolder(itemViewHolder, i);
        itemViewHolder.itemView.setOnClickListener(new DialogItemClickListener(this, i));
    }
}
