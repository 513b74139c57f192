/*
 * A Function0 that, on each invoke, builds a new Pair of the stored parent and token source and
 * returns it passed through CollectionUtils.wrap.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProviderLambda implements Function0 {
    public final ProviderGraph.Parent parent;
    public final TokenSource coroutineScope;

    public ProviderLambda(ProviderGraph.Parent parent, TokenSource tokenSource) {
        this.parent = parent;
        this.coroutineScope = tokenSource;
    }

    @Override
    public final Object invoke() {
        return CollectionUtils.wrap(new Pair<>(this.parent, this.coroutineScope));
    }
}
