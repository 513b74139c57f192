/*
 * Interface whose load suspends for a LoadResult; its Factory creates loaders from a key, a paging
 * state and a pager.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public interface SuspendingLoader {
    public interface Factory<T> {
        SuspendingLoader create(Object key, ParamHolder pagingState, SuspendingPager suspendingPager);
    }

    public Object load(Continuation<? super LoadResult> continuation2);

}
