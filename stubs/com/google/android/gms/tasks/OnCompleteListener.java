// Stand-in for Google Play services Tasks' OnCompleteListener (not served): a listener a Task calls when it finishes.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
