/*
 * A suspending loader of event results, built by its Factory from a fetched source and load
 * options.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public interface EventLoader {

    public interface Factory {
        EventLoader create(SourceFetchResult source, LoadOptions options);
    }

    Object load(Continuation<? super EventLoadResult> continuation);
}
