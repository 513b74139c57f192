/*
 * Animates gradients by interpolating each color stop's position and color between a keyframe's
 * start and end lookup tables. The constructor sizes one shared scratch table to the largest stop
 * count among the keyframe start values. evaluate writes every result into that table and returns
 * it, so callers get the same object back on each call and must copy it to keep a frame.
 */
package unnamed;

import java.util.List;

public final class ColorStopsEvaluator extends KeyframeValueAnimation {

    public final LookupTable scratchGradient;

    public ColorStopsEvaluator(List keyframes) {
        super(keyframes);
        int maxStopCount = 0;
        for (int i = 0; i < keyframes.size(); i++) {
            Keyframe keyframe = (Keyframe) keyframes.get(i);
            LookupTable table = (LookupTable) keyframe.startValue;
            if (table != null) {
                maxStopCount = Math.max(maxStopCount, table.values.length);
            }
        }
        // Only start values are measured, so the scratch arrays hold as many stops as the longest
        // start table; a keyframe with a null start adds nothing.
        scratchGradient = new LookupTable(new float[maxStopCount], new int[maxStopCount]);
    }

    @Override
    public final Object evaluate(Keyframe keyframe, float progress) {
        LookupTable start = (LookupTable) keyframe.startValue;
        LookupTable end = (LookupTable) keyframe.endValue;
        LookupTable scratch = this.scratchGradient;
        int[] colors = scratch.values;
        float[] positions = scratch.keys;
        boolean same = start.equals(end);
        int[] startValues = start.values;
        // Equal tables, and progress at or past either end, copy an endpoint unchanged and skip
        // the length check below.
        if (same) {
            scratch.copyValuesFrom(start);
            return scratch;
        } else if (progress <= 0.0F) {
            scratch.copyValuesFrom(start);
            return scratch;
        } else if (progress >= 1.0F) {
            scratch.copyValuesFrom(end);
            return scratch;
        } else {
            int length1 = startValues.length;
            int[] endValues = end.values;
            if (length1 != endValues.length) {
                StringBuilder sb = new StringBuilder("Cannot interpolate between gradients. Lengths vary (");
                sb.append(startValues.length);
                sb.append(" vs ");
                String msg = TextBuilders.appendAndBuild(endValues.length, ")", sb);
                throw new IllegalArgumentException(msg);
            } else {
                for (int i = 0; i < startValues.length; ++i) {
                    positions[i] = FloatMath.lerp(start.keys[i], end.keys[i], progress);
                    colors[i] = InterpolationUtils.evaluateColor(progress, startValues[i], endValues[i]);
                }

                // Pad the remaining stops with the last interpolated stop.
                for (int i = startValues.length; i < positions.length; ++i) {
                    // Example: with 3 stops and a scratch of 5, slots 3 and 4 copy slot 2, so the
                    // extra stops repeat the last interpolated position and color.
                    positions[i] = positions[startValues.length - 1];
                    colors[i] = colors[startValues.length - 1];
                }
                return scratch;
            }
        }
    }

}
