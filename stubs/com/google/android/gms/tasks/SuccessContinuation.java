// Stand-in for Google Play services Tasks' SuccessContinuation (not served): maps a successful result to a new Task.
package com.google.android.gms.tasks;

public interface SuccessContinuation<TResult, TContinuationResult> {
    Task<TContinuationResult> then(TResult result) throws Exception;
}
