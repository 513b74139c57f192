/*
 * Builds an Android linear gradient shader from a list of (position, colour) stops at a fixed
 * 180-degree angle, clamped beyond its ends. The start and end points come from the draw size and
 * the angle, and the stops are split into parallel colour and position lists, which then become
 * the arrays LinearGradient takes. Below API 26, each fully transparent colour is replaced by
 * zero-alpha copies of its neighbours, so each side fades toward the neighbouring hue. Inner
 * transparent positions are then written twice, keeping both arrays the same length.
 */
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

public final class GradientShaderBuilder extends ShaderBrushBase {
    public final List<GradientStop<Float, ColorValue>> stops;
    public final float angle;

    public GradientShaderBuilder(List list) {
        this.stops = list;
        // The angle is always 180 degrees; GradientGeometry.endpoints combines it with the size
        // passed to createShader.
        this.angle = 180.0f;
    }

    @Override
    public final Shader createShader(long size) {
        GradientStop endpoints = GradientGeometry.endpoints(size, angle);
        long start = ((PackedOffset) endpoints.first).packed;
        long end = ((PackedOffset) endpoints.second).packed;
        Iterable stops = this.stops;
        int colorCapacity = CollectionSizes.sizeOrDefault(stops, 10);
        ArrayList colors = new ArrayList<>(colorCapacity);
        for (GradientStop stop : (Iterable<GradientStop>) stops) {
            long color = ((ColorValue) stop.second).value;
            colors.add(new ColorValue(color));
        }
        int positionCapacity = CollectionSizes.sizeOrDefault(stops, 10);
        ArrayList positions = new ArrayList<>(positionCapacity);
        for (GradientStop stop : (Iterable<GradientStop>) stops) {
            positions.add(Float.valueOf(((Number) stop.first).floatValue()));
        }
        // Both lists are filled from the same stops, one entry per stop, so their lengths match
        // here.
        if (colors.size() != positions.size()) {
            throw new IllegalArgumentException("colors and colorStops arguments must have equal length.");
        }
        // Before API 26 every fully transparent inner color is split into two stops
        int extraStops;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            extraStops = 0;
        } else {
            int lastIndex = CollectionUtils.lastIndex(colors);
            extraStops = 0;
            // The first and last colours are skipped because each is replaced by only one stop, so
            // only inner transparent colours add a slot; for example, [red, clear, blue] gives
            // extraStops 1.
            for (int index = 1; index < lastIndex; index++) {
                if (ColorValue.alpha(((ColorValue) colors.get(index)).value) == 0.0F) {
                    extraStops++;
                }
            }
        }
        // Each endpoint packs an x/y float pair into a long, with x in the high 32 bits and y in
        // the low 32 bits.
        float startX = Float.intBitsToFloat((int) (start >> 32));
        float startY = Float.intBitsToFloat((int) (start & 0xffffffffL));
        float endX = Float.intBitsToFloat((int) (end >> 32));
        float endY = Float.intBitsToFloat((int) (end & 0xffffffffL));
        int[] argbColors;
        int stopIndex;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int count = colors.size();
            argbColors = new int[count];
            for (int index = 0; index < count; index++) {
                argbColors[index] = FloatMath2.toArgb(((ColorValue) colors.get(index)).value);
            }
            // stopIndex is the next free slot in stopPositions after slot 0; it is only read when
            // extraStops is nonzero.
            stopIndex = 1;
        } else {
            argbColors = new int[colors.size() + extraStops];
            int lastIndex = CollectionUtils.lastIndex(colors);
            int count = colors.size();
            int out = 0;
            for (int index = 0; index < count; index++) {
                long color = ((ColorValue) colors.get(index)).value;
                int next;
                if (ColorValue.alpha(color) == 0.0F) {
                    if (index == 0) {
                        next = out + 1;
                        // A transparent first colour becomes the second colour at zero alpha, so
                        // this branch reads index 1.
                        argbColors[out] = FloatMath2.toArgb(ColorValue.withAlpha(((ColorValue) colors.get(1)).value, 0.0F));
                    } else {
                        if (index != lastIndex) {
                            // An inner transparent colour fills two slots: the previous colour at
                            // zero alpha, then the following colour at zero alpha, so [red, clear,
                            // blue] becomes [red, clear-red, clear-blue, blue].
                            long previous = ((ColorValue) colors.get(index - 1)).value;
                            int second = out + 1;
                            argbColors[out] = FloatMath2.toArgb(ColorValue.withAlpha(previous, 0.0F));
                            long following = ((ColorValue) colors.get(index + 1)).value;
                            out += 2;
                            argbColors[second] = FloatMath2.toArgb(ColorValue.withAlpha(following, 0.0F));
                            // continue skips the out = next step below, because out has already
                            // moved on by two.
                            continue;
                        }
                        next = out + 1;
                        // A transparent last colour becomes the previous colour at zero alpha.
                        argbColors[out] = FloatMath2.toArgb(ColorValue.withAlpha(((ColorValue) colors.get(index - 1)).value, 0.0F));
                    }
                } else {
                    next = out + 1;
                    argbColors[out] = FloatMath2.toArgb(color);
                }
                out = next;
            }
            stopIndex = 1;
        }
        float[] stopPositions;
        // With no inner transparent colours, which is always the case on API 26 and above, the
        // positions are used unchanged.
        if (extraStops == 0) {
            stopPositions = CollectionUtils2.toFloatArray(positions);
        } else {
            stopPositions = new float[colors.size() + extraStops];
            stopPositions[0] = ((Number) positions.get(0)).floatValue();
            int lastIndex = CollectionUtils.lastIndex(colors);
            // Positions mirror the colour layout: an inner transparent colour's position is
            // written twice, so both replacement colours sit at the same offset; positions [0,
            // 0.5, 1] with a transparent middle give [0, 0.5, 0.5, 1].
            for (int index = 1; index < lastIndex; index++) {
                long color = ((ColorValue) colors.get(index)).value;
                float position = ((Number) positions.get(index)).floatValue();
                int next = stopIndex + 1;
                stopPositions[stopIndex] = position;
                if (ColorValue.alpha(color) == 0.0F) {
                    stopIndex += 2;
                    stopPositions[next] = position;
                } else {
                    stopIndex = next;
                }
            }
            // After the loop, stopIndex points at the final slot, which takes the last stop's
            // position.
            stopPositions[stopIndex] = ((Number) positions.get(CollectionUtils.lastIndex(colors))).floatValue();
        }
        Shader.TileMode mode = Shader.TileMode.CLAMP;
        return new LinearGradient(startX, startY, endX, endY, argbColors, stopPositions, mode);
    }
}
