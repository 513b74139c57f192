/*
 * Exposes the repository's anonymous-access items as an ItemSource, passing getPromise to
 * loadItems and getItems to getCachedItems on each call.
 */
package unnamed;

import com.elrefen.deferred.Promise;

import java.util.List;

public final class PromiseFacade implements ItemSource {

    public final AccountRepository2 source;

    public PromiseFacade(AccountRepository2 accountRepository) {
        this.source = accountRepository;
    }

    @Override
    public final Promise<List<ResultItem>, Void, Void> getPromise() {
        return source.anonymousAccess.loadItems();
    }

    @Override
    public final List<ResultItem> getItems() {
        return source.anonymousAccess.getCachedItems();
    }
}
