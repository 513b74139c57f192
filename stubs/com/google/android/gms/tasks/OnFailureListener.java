// Stand-in for Google Play services Tasks' OnFailureListener (not served): a listener a Task calls when it finishes.
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
