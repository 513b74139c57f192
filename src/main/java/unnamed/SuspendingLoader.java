package unnamed;

/**
 * Loader that produces a load result from a suspending call.
 */
public interface SuspendingLoader {
    public interface Factory<T> {
        SuspendingLoader create(Object key, ParamHolder pagingState, SuspendingPager suspendingPager);
    }

    public Object load(Continuation2<? super LoadResult> continuation2);

}
