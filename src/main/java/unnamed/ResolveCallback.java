package unnamed;

/**
 * Stores the value a promise resolved with in its holder.
 */
public final class ResolveCallback implements ResultCallback {
    public final PromiseHolder holder;

    public ResolveCallback(PromiseHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onResult(Object value) {
        this.holder.resolvedValue = value;
    }
}
