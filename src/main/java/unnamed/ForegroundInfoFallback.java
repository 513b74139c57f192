/*
 * Supplies a foreground-info provider that always reports failure to its callback, plus a helper
 * that appends a string and one character.
 */
package unnamed;

public final class ForegroundInfoFallback implements SharedInstances.SharedInstancesHolder, WorkerHelper.ForegroundInfoProvider {
    /**
     * Returns the whole builder content: builder "a=", str "1", suffix ';' gives "a=1;".
     */
    public static String appendPair(StringBuilder builder, String str, char suffix) {
        builder.append(str);
        builder.append(suffix);
        return builder.toString();
    }

    @Override
    public Object attach(WorkerHelper.ResultCallback callback) {
        callback.fail(new IllegalStateException("Expedited WorkRequests require a ListenableWorker to provide an implementation for`getForegroundInfoAsync()`"));
        return "default failing getForegroundInfoAsync";
    }
}
