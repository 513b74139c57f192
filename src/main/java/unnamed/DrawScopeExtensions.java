/*
 * Declares drawing operations over Density and adds static helpers that fill defaulted arguments
 * before forwarding to those operations. In each helper, a set bit in the mask f swaps the
 * matching argument for a fixed default such as a zero offset, alpha 1.0f or
 * UriInputEvent.INSTANCE. Offsets and sizes are longs packing two floats, the first in the high 32
 * bits and the second in the low 32 bits. Size defaults read getCanvasSize and subtract an offset
 * through offsetSizeDelta.
 */
package unnamed;

import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.node.LayoutNodeDrawScope;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public interface DrawScopeExtensions extends Density {

    default long getPackedSize() {
        return ComposeUtils.halveSize(getDrawContext().getSize());
    }

    default void drawImageScaled(Dimensions image, long srcOffset, long srcSize, long dstOffset, long dstSize, float alpha, AbstractEncoderDecoder style, ColorFilterHolder colorFilter, int filterQuality, int blendMode) {
        // Draws through the overload without a blend mode; filterQuality passes through.
        drawImage(image, srcOffset, srcSize, dstOffset, dstSize, alpha, style, colorFilter, filterQuality);
    }

    void drawImage(Dimensions image, long srcOffset, long srcSize, long dstOffset, long dstSize, float alpha, AbstractEncoderDecoder style, ColorFilterHolder colorFilter, int filterQuality);
    void drawRect(long color, long topLeft, long size, float alpha, AbstractEncoderDecoder drawStyle, int blendMode);

    void drawArc(long color, float a1, float a2, long topLeft, long size, AbstractEncoderDecoder drawStyle);

    LayoutDirection getLayoutDirection();
    default long getCanvasSize() {
        return getDrawContext().getSize();
    }

    void drawPath(Path path, PaintDrawer brush, float alpha, AbstractEncoderDecoder style, int blendMode);

    CanvasDrawScope.DrawContext getDrawContext();

    void drawImage(PaintDrawer image, long srcOffset, long srcSize, long dstSize, float alpha, AbstractEncoderDecoder drawStyle);

    void drawLine(PaintDrawer brush, long start, long end, float strokeWidth, AbstractEncoderDecoder style);

    // flags: 2=topLeft, 4=size, 32=drawStyle
    static void fillRectDefaults(LifecycleListener ds, PaintDrawer b, long topLeft, long size, long dstSize,
                                 AbstractEncoderDecoder style, int f) {
        // A set 2 bit gives 0L, which is the offset (0f, 0f). With the 4 bit the size spans from
        // this offset to the canvas corner: canvas (100, 50) and offset (10, 5) give (90, 45).
        // Alpha is always 1.0f.
        long tl = (f & 2) != 0 ? 0L : topLeft;
        ds.drawImage(b, tl, (f & 4) != 0 ? offsetSizeDelta(ds.getCanvasSize(), tl) : size,
                dstSize, 1.0f, (f & 32) != 0 ? UriInputEvent.INSTANCE : style);
    }

    // flags: 2=start, 4=end, 8=strokeWidth, 16=drawStyle
    static void drawLineDefaults(LifecycleListener ds, PaintDrawer b, long start, long end, float strokeWidth,
                                 AbstractEncoderDecoder style, int f) {
        // From the default start 0L, the 4 bit makes the end the bottom-right canvas corner.
        long s = (f & 2) != 0 ? 0L : start;
        ds.drawLine(b, s, (f & 4) != 0 ? offsetSizeDelta(ds.getCanvasSize(), s) : end,
                (f & 8) != 0 ? 1.0f : strokeWidth, (f & 16) != 0 ? UriInputEvent.INSTANCE : style);
    }

    // draws a circle with the given color at the center of the scope
    static void drawScrimAlpha(LayoutNodeDrawScope lnds, long color, float alpha) {
        long size = lnds.a.getPackedSize();
        UriInputEvent style = UriInputEvent.INSTANCE;
        CanvasDrawScope drawScope = lnds.a;
        // The paint gets a fixed 1.0f, while the caller's alpha becomes drawCircle's first
        // argument.
        drawScope.drawParams.canvas.drawCircle(alpha, size, CanvasDrawScope.configurePaint(drawScope, color, style, 1.0f, 3));
    }

    // flags: 4=size, 8=alpha, 64=blendMode
    static void drawRectDefaults(DrawScopeExtensions ds, long color, long size, float alpha, int f) {
        // With top-left fixed at 0L, the 4 bit yields the whole canvas size. The 64 bit selects
        // blend mode 3; otherwise 0 is passed.
        ds.drawRect(color, 0L, (f & 4) != 0 ? offsetSizeDelta(ds.getCanvasSize(), 0L) : size,
                (f & 8) != 0 ? 1.0f : alpha, UriInputEvent.INSTANCE, (f & 64) != 0 ? 3 : 0);
    }

    // flags: 4=alpha, 8=style, 32=blendMode
    static void drawPathDefaults(DrawScopeExtensions ds, Path path, PaintDrawer brush, float alpha,
                                 DrawStyle style, int f) {
        // As in drawRectDefaults, the 32 bit selects blend mode 3; otherwise 0 is passed.
        ds.drawPath(path, brush, (f & 4) != 0 ? 1.0f : alpha, (f & 8) != 0 ? UriInputEvent.INSTANCE : style,
                (f & 32) != 0 ? 3 : 0);
    }

    // subtracts two packed float pairs component by component
    static long offsetSizeDelta(long a, long b) {
        int xHi = (int) (a >> 32), xLo = (int) (a & 0xFFFFFFFFL);
        int yHi = (int) (b >> 32), yLo = (int) (b & 0xFFFFFFFFL);
        float dx = Float.intBitsToFloat(xHi) - Float.intBitsToFloat(yHi);
        float dy = Float.intBitsToFloat(xLo) - Float.intBitsToFloat(yLo);
        // The low half is masked so that a negative bit pattern, such as one from a negative dy,
        // does not sign-extend over dx. For example, (100, 50) minus (10, 5) packs (90, 45).
        return (long) Float.floatToRawIntBits(dx) << 32 | (long) Float.floatToRawIntBits(dy) & 0xFFFFFFFFL;
    }

    // flags: 2=srcOffset, 8=dstOffset, 16=dstSize, 32=alpha, 64=style, 256=quality, 512=blendMode
    static void drawImageDefaults(DrawScopeExtensions ds, Dimensions image, long srcOffset, long srcSize,
                                  long dstOffset, long dstSize, float alpha, AbstractEncoderDecoder style,
                                  ColorFilterHolder colorFilter, int quality, int blendMode, int f) {
        // srcSize has no default bit, and the 16 bit copies it into dstSize. So f = 26 (bits 2, 8
        // and 16) draws the source region at its own size at the origin.
        ds.drawImageScaled(image,
                (f & 2) != 0 ? 0L : srcOffset,
                srcSize,
                (f & 8) != 0 ? 0L : dstOffset,
                (f & 16) != 0 ? srcSize : dstSize,
                (f & 32) != 0 ? 1.0f : alpha,
                (f & 64) != 0 ? UriInputEvent.INSTANCE : style,
                colorFilter,
                (f & 256) != 0 ? 3 : quality,
                (f & 512) != 0 ? 1 : blendMode);
    }
}
