/*
 * Builds a piecewise motion path between keyframes out of quarter-ellipse arcs and straight lines.
 * The constructor creates one CurveSegment per (x, y) pair in each time interval. Each arc
 * precomputes an arc-length lookup, so setPoint turns a time into an angle that moves at an even
 * speed along the curve. getDX and getDY read the sine and cosine stored by the latest setPoint,
 * so setPoint must be called first.
 */
package unnamed;

import java.util.Arrays;

public final class SegmentPath {

    public final CurveSegment[][] segments;

    public static final class CurveSegment {

        /**
         * Written by setPoint and read by getDX and getDY.
         */
        public float sinAngle;

        public float cosAngle;

        public final float time1;

        public final float time2;
        public final float x1;

        public final float y1;
        public final float x2;

        public final float y2;

        /**
         * -1 when the segment is flipped. It also makes setPoint measure progress back from time2.
         */
        public final float direction;

        /**
         * If time1 equals time2, this is infinite.
         */
        public final float inverseDuration;

        /**
         * Maps progress in steps of 0.01 (101 entries) to a fraction of the quarter turn.
         */
        public final float[] lookup;

        public final float ellipseA;

        public final float ellipseB;

        public final float centerX;

        public final float centerY;

        public final float arcLength;

        public final float arcVelocity;
        public final boolean isLinear;

        public CurveSegment(int mode, float time1, float time2, float x1, float y1, float x2, float y2) {
            this.time1 = time1;
            this.time2 = time2;
            this.x1 = x1;
            this.y1 = y1;
            this.x2 = x2;
            this.y2 = y2;
            float dx = x2 - x1;
            float dy = y2 - y1;
            // Mode 1 always flips. Mode 4 flips only when y rises, and mode 5 only when y falls.
            // Mode 2 never flips.
            boolean flipped = mode == 1 || (mode == 4 ? dy > 0.0f : mode == 5 && dy < 0.0f);
            this.direction = flipped ? -1.0f : 1.0f;
            this.inverseDuration = 1 / (time2 - time1);
            this.lookup = new float[101];
            boolean linear = mode == 3;
            // An arc is built only when the mode is not 3 and both dx and dy are at least 0.001.
            // Otherwise the segment becomes a straight line.
            if (!linear && !(Math.abs(dx) < 0.001f) && !(Math.abs(dy) < 0.001f)) {
                this.ellipseA = dx * this.direction;
                this.ellipseB = dy * -this.direction;
                // Example: flipped from (0, 0) to (10, 20) puts the centre at (10, 0). Unflipped,
                // it goes to (0, 20).
                this.centerX = flipped ? x2 : x1;
                this.centerY = flipped ? y1 : y2;
                float width = x2 - x1;
                float height = y1 - y2;
                float previousY = height;
                float total = 0.0f;
                float previousX = 0.0f;
                // A shared static array that every arc construction overwrites. Only entries 0 to
                // 90 are searched, and entry 0 is not written here.
                float[] table = ArcTables.arcLengthTable;
                // accumulates the length of the quarter ellipse in one-degree steps
                for (int step = 1; step <= 90; step++) {
                    // step * 90.0 / 90 equals step, so the angle advances one degree per step.
                    double angle = (float) Math.toRadians(step * 90.0 / 90);
                    float sin = (float) Math.sin(angle);
                    float cos = (float) Math.cos(angle);
                    float pointX = sin * width;
                    float pointY = cos * height;
                    total += (float) Math.hypot(pointX - previousX, pointY - previousY);
                    table[step] = total;
                    previousX = pointX;
                    previousY = pointY;
                }
                this.arcLength = total;
                for (int step = 1; step <= 90; step++) {
                    // After normalising, the table rises to exactly 1 at step 90, because total /
                    // total is 1.
                    table[step] /= total;
                }
                float[] lookup = this.lookup;
                int length = lookup.length;
                for (int index = 0; index < length; index++) {
                    float fraction = index / 100.0f;
                    // binarySearch returns -(insertion point) - 1 on a miss. Example: a fraction
                    // between table[k] and table[k+1] gives insertion = k + 2 and lower = k, so
                    // the result is (k + t) / 90, where t is the position between the two entries.
                    int binarySearch = Arrays.binarySearch(table, 0, 91, fraction);
                    if (binarySearch >= 0) {
                        lookup[index] = binarySearch / 90.0f;
                    } else if (binarySearch == -1) {
                        lookup[index] = 0.0f;
                    } else {
                        int insertion = -binarySearch;
                        int lower = insertion - 2;
                        float lowerValue = table[lower];
                        lookup[index] = ((fraction - lowerValue) / (table[insertion - 1] - lowerValue) + lower) / 90.0f;
                    }
                }
                // Example: an arc of length 200 over a duration of 0.5 gives an arcVelocity of 400
                // per unit of time.
                this.arcVelocity = this.arcLength * this.inverseDuration;
            } else {
                this.arcLength = (float) Math.hypot(dy, dx);
                this.arcVelocity = this.arcLength * this.inverseDuration;
                // in linear mode the centre fields hold the slope per unit of time
                this.centerX = dx * this.inverseDuration;
                this.centerY = dy * this.inverseDuration;
                // NaN marks the missing ellipse axes. linear is forced true even for arc modes
                // whose dx or dy was too small.
                this.ellipseA = Float.NaN;
                this.ellipseB = Float.NaN;
                linear = true;
            }
            this.isLinear = linear;
        }

        /**
         * The ellipse tangent is scaled so its length equals arcVelocity, giving a constant speed
         * along the arc. direction restores the sign of a flipped segment.
         */
        public final float getDX() {
            float scaledA = this.ellipseA * this.cosAngle;
            float length = (float) Math.hypot(scaledA, -this.ellipseB * this.sinAngle);
            float scale = this.arcVelocity / length;
            return scaledA * this.direction * scale;
        }

        public final float getDY() {
            float scaledA = this.ellipseA * this.cosAngle;
            float scaledB = -this.ellipseB * this.sinAngle;
            float length = (float) Math.hypot(scaledA, scaledB);
            float scale = this.arcVelocity / length;
            return scaledB * this.direction * scale;
        }

        public final void setPoint(float time) {
            // Progress is clamped to 0..1, so scaled stays below 100 and index + 1 is at most 100.
            // Example: progress 0.257 gives index 25, blended toward lookup[26] with weight 0.7.
            float progress = (this.direction == -1.0f ? this.time2 - time : time - this.time1) * this.inverseDuration;
            float fraction = 0.0f;
            if (!(progress <= 0.0f)) {
                fraction = 1.0f;
                if (!(progress >= 1.0f)) {
                    float scaled = progress * 100;
                    int index = (int) scaled;
                    float[] lookup = this.lookup;
                    float low = lookup[index];
                    fraction = FloatMath.interpolate(lookup[index + 1], low, scaled - index, low);
                }
            }
            // 1.5707964 is pi/2, so a fraction of 1 means a quarter turn.
            double angle = fraction * 1.5707964f;
            this.sinAngle = (float) Math.sin(angle);
            this.cosAngle = (float) Math.cos(angle);
        }
    }

    /**
     * times holds the keyframe times. points[i] holds the coordinate pairs at keyframe i. modes[i]
     * picks the kind of the interval from keyframe i to i + 1, so modes needs at least
     * times.length - 1 entries.
     */
    public SegmentPath(int[] modes, float[] times, float[][] points) {
        int count = times.length - 1;
        CurveSegment[][] segments = new CurveSegment[count][];
        int arcMode = 1;
        int mode = 1;
        for (int index = 0; index < count; index++) {
            // Type 0 gives a line (mode 3). An unknown type keeps the previous mode.
            int type = modes[index];
            if (type == 0) {
                mode = 3;
            } else if (type == 1) {
                arcMode = 1;
                mode = arcMode;
            } else if (type == 2) {
                arcMode = 2;
                mode = arcMode;
            } else if (type == 3) {
                // alternates between the two arc directions
                arcMode = arcMode != 1 ? 1 : 2;
                mode = arcMode;
            } else if (type == 4) {
                mode = 4;
            } else if (type == 5) {
                mode = 5;
            }
            float[] startPoints = points[index];
            float[] endPoints = points[index + 1];
            float startTime = times[index];
            float endTime = times[index + 1];
            // The coordinates are read in pairs, with the count rounded up. Example: four values
            // give two segments.
            int segmentCount = startPoints.length % 2 + startPoints.length / 2;
            CurveSegment[] curveSegments = new CurveSegment[segmentCount];
            for (int segment = 0; segment < segmentCount; segment++) {
                int offset = segment * 2;
                curveSegments[segment] = new CurveSegment(mode, startTime, endTime, startPoints[offset], startPoints[offset + 1], endPoints[offset], endPoints[offset + 1]);
            }
            segments[index] = curveSegments;
        }
        this.segments = segments;
    }
}
