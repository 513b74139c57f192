// Stand-in for Lottie's Utils (not served): trims a path to the part between two fractions of its
// length, shifted by an offset fraction.
package com.airbnb.lottie.utils;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;

public final class Utils {
    public static final Matrix sharedMatrix = new Matrix();

    private Utils() {
    }

    /** start, end and offset are fractions of the path's length; 0 to 1 keeps the whole path. */
    public static void applyTrimPath(Path path, float start, float end, float offset) {
        PathMeasure measure = new PathMeasure(path, false);
        float length = measure.getLength();
        if (length == 0f || (start == 0f && end == 1f) || Math.abs(end - start) >= 1f) {
            return;
        }
        if (start == end) {
            path.reset();
            return;
        }
        // A segment running past either end of the path wraps around to the other end.
        float from = (Math.min(start, end) + offset) * length;
        from = ((from % length) + length) % length;
        float to = from + Math.abs(end - start) * length;
        Path trimmed = new Path();
        if (to <= length) {
            measure.getSegment(from, to, trimmed, true);
        } else {
            measure.getSegment(from, length, trimmed, true);
            measure.getSegment(0f, to - length, trimmed, true);
        }
        path.set(trimmed);
    }
}
