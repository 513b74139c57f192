/*
 * Draws a fill color and a brush behind a node's content, clipped to a shape's outline. For the
 * plain rectangle shape, both are drawn over the full bounds. For any other shape, the outline is
 * reused from a cache keyed by draw size, layout direction and shape, and is rebuilt under read
 * observation when the cache does not match. The outline's kind (rectangle, rounded rectangle or
 * generic path) then selects how the color and brush are painted, and the node's content is drawn
 * last, on top.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.node.LayoutNodeDrawScope;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.internal.Intrinsics;

public final class PainterModifierNode extends Modifier.Node implements DrawNode, ObserverNode {
    /**
     * Receives a freshly computed outline, which draw takes and clears right away.
     */
    public Outline cachedPainter;
    /**
     * Fill color as a packed long; ColorValues.UNSPECIFIED skips the color fill.
     */
    public long autoMirror;
    /**
     * Brush painted after the color, scaled by alpha; null skips it.
     */
    public PaintDrawer painter;
    public float alpha;
    /**
     * Shape being drawn; the rectangle shape takes the path that uses no outline.
     */
    public ShapeFactory painterSource;
    public long cachedSize;
    public LayoutDirection cachedLayoutDirection;
    /**
     * Outline from the last non-rectangle draw, valid while cachedSize, cachedLayoutDirection and
     * cachedSource still match.
     */
    public Outline cachedBrush;
    public ShapeFactory cachedSource;

    @Override
    public final void onReset() {
        // Packed "unspecified" size marker
        cachedSize = 9205357640488583168L;
        // With the cache keys cleared, the next draw rebuilds the outline, and invalidateDraw
        // schedules that draw.
        cachedLayoutDirection = null;
        cachedBrush = null;
        cachedSource = null;
        DrawNodes.invalidateDraw(this);
    }

    @Override
    public final void draw(LayoutNodeDrawScope obj) {
        DrawingScope obj2 = obj.a;
        // Identity comparison with the rectangle shape; this branch ignores the cache fields
        // entirely.
        if (painterSource == RectangleShapeKt.a) {
            if (!ColorValues.areEqual(this.autoMirror, ColorValues.UNSPECIFIED)) {
                DrawingScope.drawRectDefault(obj, this.autoMirror, 0L, 0.0F, 126);
            }
            PaintDrawer painter = this.painter;
            if (painter != null) {
                DrawingScope.drawBrushRectDefault(obj, painter, 0L, 0L, this.alpha, null, 118);
            }
        } else {
            Outline obj4;
            // The shape is compared with areEqual, so an equal but different shape instance still
            // reuses the cached outline.
            if (SizeValues.areEqual(obj2.getSize(), cachedSize) && obj.getLayoutDirection() == cachedLayoutDirection
                    && Intrinsics.areEqual(cachedSource, painterSource)) {
                obj4 = this.cachedBrush;
                Intrinsics.checkNotNull(obj4);
            } else {
                // The outline is expected in cachedPainter once observeReads has run the action;
                // the field is nulled so it is not held, and checkNotNull below throws if nothing
                // was stored.
                ObserverNodes.observeReads(this, new ScopedAction(0, this, obj));
                obj4 = cachedPainter;
                cachedPainter = null;
            }
            // Cache keys are refreshed on both paths, so the next draw compares against this one.
            this.cachedBrush = obj4;
            cachedSize = obj2.getSize();
            cachedLayoutDirection = obj.getLayoutDirection();
            cachedSource = painterSource;
            Intrinsics.checkNotNull(obj4);
            if (!ColorValues.areEqual(this.autoMirror, ColorValues.UNSPECIFIED)) {
                long color = this.autoMirror;
                FillStyle mode = FillStyle.INSTANCE;
                if (obj4 instanceof Outline.Rectangle) {
                    BoundsRect rect = ((Outline.Rectangle) obj4).a;
                    float left = rect.left;
                    float top = rect.top;
                    // The top-left offset packs left in the high 32 bits and top in the low 32
                    // bits; for left 0 and top 1 the value is 0x000000003F800000.
                    obj.H(color, (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL,
                            androidx.compose.ui.graphics.e.a(rect), 1.0F, mode, 3);
                } else if (obj4 instanceof Outline.Rounded) {
                    Outline.Rounded rounded = (Outline.Rounded) obj4;
                    AndroidPath roundedPath = rounded.b_4;
                    if (roundedPath != null) {
                        obj.k(roundedPath, color, mode);
                    } else {
                        // Draws the rounded rectangle directly on the canvas, using the bottom-left corner radius
                        RoundedRect roundRect = rounded.a;
                        float radius = Float.intBitsToFloat((int) (roundRect.bottomLeftCornerRadius >> 32));
                        float left = roundRect.left;
                        float top = roundRect.top;
                        long leftBits = Float.floatToRawIntBits(left);
                        long topLeft = Float.floatToRawIntBits(top) & 0xffffffffL | leftBits << 32;
                        float width = roundRect.getWidth();
                        float height = roundRect.getHeight();
                        long widthBits = Float.floatToRawIntBits(width);
                        int heightBits = Float.floatToRawIntBits(height);
                        long radiusBits = Float.floatToRawIntBits(radius);
                        // The same radius fills both halves, so the corner's x and y radii are
                        // equal.
                        long cornerRadius = Float.floatToRawIntBits(radius) & 0xffffffffL | radiusBits << 32;
                        // Width sits in the high half and height in the low half, matching the
                        // top-left layout.
                        long size = heightBits & 0xffffffffL | widthBits << 32;
                        CanvasScope canvasScope = obj.a;
                        DrawCanvas canvas = canvasScope.drawParams.canvas;
                        int leftInt = (int) (topLeft >> 32);
                        float leftValue = Float.intBitsToFloat(leftInt);
                        int topInt = (int) (topLeft & 0xffffffffL);
                        float topValue = Float.intBitsToFloat(topInt);
                        float leftForRight = Float.intBitsToFloat(leftInt);
                        // Unpacking gives right as left plus width and bottom as top plus height;
                        // left 10 and width 20 give right 30.
                        float right = Float.intBitsToFloat((int) (size >> 32)) + leftForRight;
                        float topForBottom = Float.intBitsToFloat(topInt);
                        canvas.drawRoundRect(leftValue, topValue, right,
                                Float.intBitsToFloat((int) (size & 0xffffffffL)) + topForBottom,
                                Float.intBitsToFloat((int) (cornerRadius >> 32)), Float.intBitsToFloat((int) (cornerRadius & 0xffffffffL)),
                                CanvasScope.configurePaint(canvasScope, color, mode, 1.0F, 3));
                    }
                } else {
                    if (!(obj4 instanceof Outline.Generic)) {
                        // Outline kinds other than these three end the draw with
                        // NoBranchMatchedException.
                        throw new NoBranchMatchedException();
                    }
                    obj.k(((Outline.Generic) obj4).a, color, mode);
                }
            }
            // Painted after the color, so the brush, scaled by alpha, lies over it.
            PaintDrawer painter = this.painter;
            if (painter != null) {
                float alpha = this.alpha;
                FillStyle mode = FillStyle.INSTANCE;
                if (obj4 instanceof Outline.Rectangle) {
                    BoundsRect rect = ((Outline.Rectangle) obj4).a;
                    float left = rect.left;
                    float top = rect.top;
                    long leftBits = Float.floatToRawIntBits(left);
                    obj.a1(painter, Float.floatToRawIntBits(top) & 0xffffffffL | leftBits << 32,
                            androidx.compose.ui.graphics.e.a(rect), alpha, mode);
                } else {
                    Path path;
                    if (obj4 instanceof Outline.Rounded) {
                        Outline.Rounded rounded = (Outline.Rounded) obj4;
                        path = rounded.b_4;
                        if (path == null) {
                            RoundedRect roundRect = rounded.a;
                            // As with the color fill, only the bottom-left radius is used, packed
                            // into both halves for equal x and y radii.
                            float radius = Float.intBitsToFloat((int) (roundRect.bottomLeftCornerRadius >> 32));
                            float left = roundRect.left;
                            float top = roundRect.top;
                            long leftBits = Float.floatToRawIntBits(left);
                            long topLeft = Float.floatToRawIntBits(top) & 0xffffffffL | leftBits << 32;
                            float width = roundRect.getWidth();
                            float height = roundRect.getHeight();
                            obj.q0(painter, topLeft,
                                    (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL,
                                    (long) Float.floatToRawIntBits(radius) << 32
                                    | Float.floatToRawIntBits(radius) & 0xffffffffL, alpha, mode);
                        } else {
                            obj.p0(path, painter, alpha, mode, 3);
                        }
                    } else {
                        if (!(obj4 instanceof Outline.Generic)) {
                            throw new NoBranchMatchedException();
                        }
                        path = ((Outline.Generic) obj4).a;
                        obj.p0(path, painter, alpha, mode, 3);
                    }
                }
            }
        }
        // Runs on both branches after the background, so the node's content is drawn over the
        // color and brush.
        obj.drawContent();
    }
}
