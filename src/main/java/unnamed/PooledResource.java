package unnamed;

/**
 * A {@link Resource2} wrapper that goes back to {@link #POOL} once it has been
 * recycled while it is not locked. Recycling a locked instance is deferred until
 * {@link #unlock()} is called.
 *
 * @param <Z> The type of data returned by the resource returned by {@link #get()}.
 */
public final class PooledResource<Z> implements Resource2<Z>, ListCallbacks.Poolable {
    /**
     * Pool holding up to 20 reusable wrappers; instances are obtained from it rather than
     * constructed directly.
     */
    public static final ListCallbacks.Pool POOL = ListCallbacks.createPool(20,
            new ListCallbacks.Factory() {
                @Override
                public final Object create() {
                    return new PooledResource<>();
                }
            });
    public final StateVerifier.DefaultStateVerifier stateVerifier = new StateVerifier.DefaultStateVerifier();
    public Resource2<Z> wrapped;
    public boolean locked;
    public boolean recycled;

    @Override
    public final int getSize()
    {
        return wrapped.getSize();
    }

    /**
     * Clears the lock and, if recycle was requested while locked, performs the deferred recycle
     * now. Calling it twice throws.
     */
    public final synchronized void unlock()
    {
        stateVerifier.throwIfRecycled();
        if (!locked) {
            throw new IllegalStateException("Already unlocked");
        }
        locked = false;
        if (recycled) {
            recycle();
        }
    }

    @Override
    public final synchronized void recycle()
    {
        // Throws once the verifier marks this recycled, so a second recycle after release fails.
        stateVerifier.throwIfRecycled();
        recycled = true;
        // While locked only the request is recorded; the wrapped resource stays alive until
        // unlock.
        if (!locked) {
            wrapped.recycle();
            // Dropped before release so a pooled instance holds no reference to the old resource.
            wrapped = null;
            POOL.release(this);
        }
    }

    @Override
    public final StateVerifier.DefaultStateVerifier getVerifier()
    {
        return stateVerifier;
    }

    @Override
    public final Class<Z> getResourceClass()
    {
        return wrapped.getResourceClass();
    }

    @Override
    public final Z get()
    {
        return wrapped.get();
    }
}
