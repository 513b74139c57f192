// Stand-in for Google Play services Tasks' OnSuccessListener (not served): a listener a Task calls when it finishes.
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
