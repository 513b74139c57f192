/*
 * Holds two shared coroutine dispatchers: Dispatchers.Default as DEFAULT_FIRST and Dispatchers.IO
 * as DEFAULT_SECOND.
 */
package unnamed;

public final class DefaultValues {
    public static final kotlinx.coroutines.CoroutineDispatcher DEFAULT_FIRST = kotlinx.coroutines.Dispatchers.getDefault();
    public static final kotlinx.coroutines.CoroutineDispatcher DEFAULT_SECOND = kotlinx.coroutines.Dispatchers.getIO();
}
