// Stand-in for Coil 3's Fetcher (not served): fetch is a suspend function, seen from Java with its
// continuation; a factory makes a fetcher for data it can handle, or returns null.
package coil3.fetch;

import coil3.ImageLoader;
import coil3.request.Options;

import kotlin.coroutines.Continuation;

public interface Fetcher {
    Object fetch(Continuation<? super FetchResult> continuation);

    interface Factory<T> {
        Fetcher create(T data, Options options, ImageLoader imageLoader);
    }
}
