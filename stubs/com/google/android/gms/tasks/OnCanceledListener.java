// Stand-in for Google Play services Tasks' OnCanceledListener (not served): a listener a Task calls when it finishes.
package com.google.android.gms.tasks;

public interface OnCanceledListener {
    void onCanceled();
}
