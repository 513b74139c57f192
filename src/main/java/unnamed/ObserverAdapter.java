/*
 * Receives a collection, filters it lazily with the owner's item filter, and collects the
 * remaining items into a promise. On completion the promise hands them to a callback bound to the
 * same owner.
 */
package unnamed;

import java.util.Collection;
import java.util.Objects;

public final class ObserverAdapter implements ResultCallback, PromiseCallback {
    public final FilteredItemsHandler owner;

    public ObserverAdapter(FilteredItemsHandler filteredItemsHandler) {
        this.owner = filteredItemsHandler;
    }

    @Override
    public final void accept(Object obj) {
        LazySequence fromIterable = LazySequence.fromIterable((Collection) obj);
        FilteredItemsHandler handler = this.owner;
        ItemFilter itemFilter = handler.filter;
        // Fails fast with NullPointerException when the owner has no filter, before any filtering
        // is set up.
        Objects.requireNonNull(itemFilter);
        fromIterable.filter(new ItemFilterPredicate(itemFilter)).collect().done(new FilteredItemsCallback(handler));
    }
}
