package unnamed;

/**
 * Stores the reason a promise was rejected with in its holder.
 */
public final class HolderCallback implements ResultCallback {
    public final PromiseHolder holder;
    public final int kind;

    public HolderCallback(PromiseHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void onResult(Object failure) {
        this.holder.rejectedValue = failure;
    }
}
