/*
 * On each call, supplies the names in an index together with the extra names of a NameScope.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class KeysSupplier implements Function0 {
    public final NameScope.Index keysHolder;
    public final NameScope source;

    public KeysSupplier(NameScope.Index holder, NameScope source) {
        this.keysHolder = holder;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // The result is recomputed on every invoke, so later changes to either side show up in the
        // next result.
        return SetOperations.plus(keysHolder.byName.keySet(), (Iterable) source.extraNames());
    }
}
