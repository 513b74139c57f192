/*
 * Zero-argument callback that, when built with removeOnInvoke set, deletes one key from a
 * MemoryCacheStore's entry map.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CacheRemovalAction extends LambdaBase implements Function0 {
    public final boolean removeOnInvoke;
    public final MemoryCacheStore owner;
    public final String key;

    public CacheRemovalAction(boolean removeOnInvoke, MemoryCacheStore owner, String key) {
        super(0);
        this.removeOnInvoke = removeOnInvoke;
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        // The removal runs under the state's lock; with the flag off, invoking does nothing, and
        // Unit is returned either way.
        if (this.removeOnInvoke) {
            MemoryCacheStore owner = this.owner;
            String key = this.key;
            CacheState state = owner.state;
            synchronized (state.lock) {
                MemoryCacheStore.Entry removed = (MemoryCacheStore.Entry) state.entries.remove(key);
            }
        }
        return Unit.INSTANCE;
    }
}
