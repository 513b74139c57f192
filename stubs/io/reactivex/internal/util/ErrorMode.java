// Stand-in for RxJava 2's io.reactivex.internal.util.ErrorMode: when a merging operator reports
// an error of an inner source.
package io.reactivex.internal.util;

public enum ErrorMode {
    /** When the current inner source ends. */
    BOUNDARY
}
