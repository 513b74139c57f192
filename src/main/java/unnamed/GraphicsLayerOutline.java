/*
 * Keeps a graphics layer's outline, clip and draw lifecycle in step with a LayerBackend. setShape
 * stores a rectangle outline as a packed top-left, a packed size and a corner radius, drops the
 * cached shape and path, and calls updateOutline. updateOutline builds a platform Outline from the
 * path or the rounded rectangle and pushes it and its size to the layer only while outlineDirty is
 * set. draw runs the draw block while the LayerDependencyTracker records child layers, then
 * releases those left from the previous pass. release and discardIfUnused count down users and,
 * once an attached layer has none, release its children and discard its display list.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.RectF;
import android.os.Build;

import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function1;

public final class GraphicsLayerOutline {
    /** Cached platform outline, reused for rounded rectangles and paths. */
    public Outline cachedOutline;
    /**
     * getShape builds a rounded rectangle only when this is above zero; zero or less gives a plain
     * rectangle.
     */
    public float roundedRectCornerRadius;
    /** Shape of the layer, built lazily by {@link #getShape()}. */
    public androidx.compose.ui.graphics.d cachedShape;
    /**
     * When set, the path overrides the rectangle fields in both updateOutline and getShape;
     * setShape clears it.
     */
    public Path pathOutline;
    public androidx.compose.ui.graphics.a internalPathOutline;
    /** Set when the current outline cannot be used for clipping. */
    public boolean isClipDisabled;
    public LayerPaint layerPaint;
    public LayerListener layerListener;
    /** Number of users of this layer; it is discarded once this drops to zero. */
    public int refCount;
    /**
     * discardIfUnused does nothing until this is true, even when refCount is zero.
     */
    public boolean attached;
    public boolean clipToOutline;
    /**
     * Reused buffer for path bounds, created on first use by the path branch of updateOutline.
     */
    public RectF bounds;
    public final LayerBackend layer;
    public Density density;
    public LayoutDirection layoutDirection;
    public DrawBlock drawBlock;
    public final ClippedDrawAction invalidator;
    /** Whether the outline has to be pushed to the layer again. */
    public boolean outlineDirty;
    /**
     * Holds two floats packed into one long, x in the high 32 bits and y in the low 32 bits.
     */
    public long rectOutlineTopLeft;
    public long rectOutlineSize;
    /** Tracks the child layers drawn into this layer. */
    public final LayerDependencyTracker layerTracker;
    public long positionOffset;
    /**
     * Converted with SizeConversions.toSize, this is the outline size used whenever
     * rectOutlineSize still holds the unspecified marker.
     */
    public long sourceSize;
    public long fallbackSize;

    static {
        boolean robolectric = TestEnvironment.isRobolectric;
        boolean robolectricAgain = TestEnvironment.isRobolectric;
    }

    public GraphicsLayerOutline(LayerBackend layer) {
        this.layer = layer;
        density = GeometryUtils.defaultDensity;
        layoutDirection = LayoutDirection.Ltr;
        drawBlock = LayerDefaults.drawBlock;
        invalidator = new ClippedDrawAction(this);
        // Starts dirty, so the first updateOutline call always pushes an outline.
        outlineDirty = true;
        rectOutlineTopLeft = 0L;
        // packed "unspecified" size
        rectOutlineSize = 9205357640488583168L;
        layerTracker = new LayerDependencyTracker();
        // The layer starts unclipped, which matches clipToOutline being false by default.
        layer.setClip(false);
        positionOffset = 0L;
        sourceSize = 0L;
        fallbackSize = 9205357640488583168L;
    }

    /**
     * Pushes the current outline and clip state to the layer if it has been invalidated.
     */
    public final void updateOutline() {
        // When the outline is not dirty nothing is pushed, but the flag is still cleared at the
        // end.
        if (outlineDirty) {
            boolean clip = this.clipToOutline;
            Outline outline = null;
            LayerBackend layer = this.layer;
            // With no clipping and no positive shadow elevation, no outline is needed, so clipping
            // is turned off and a null outline of size 0 is set.
            if (!clip && !(layer.getShadowElevation() > 0.0F)) {
                layer.setClip(false);
                layer.setOutline(null, 0L);
            } else {
                Path path = this.pathOutline;
                if (path != null) {
                    RectF bounds = this.bounds;
                    if (bounds == null) {
                        bounds = new RectF();
                        this.bounds = bounds;
                    }
                    boolean isAndroidPath = path instanceof androidx.compose.ui.graphics.a;
                    // Only paths backed by an android.graphics.Path can be turned into a platform
                    // outline; any other Path type throws.
                    if (!isAndroidPath) {
                        throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
                    }
                    ((androidx.compose.ui.graphics.a) path).a_3.computeBounds(bounds, false);
                    int sdk = Build.VERSION.SDK_INT;
                    Outline pathPlatformOutline;
                    // On P or lower, when path.e() returns false, the cached outline is emptied,
                    // no outline is set and clipping is marked disabled.
                    if (sdk <= Build.VERSION_CODES.P && !path.e()) {
                        Outline cached = this.cachedOutline;
                        if (cached != null) {
                            cached.setEmpty();
                        }
                        isClipDisabled = true;
                        pathPlatformOutline = null;
                    } else {
                        pathPlatformOutline = this.cachedOutline;
                        if (pathPlatformOutline == null) {
                            pathPlatformOutline = new Outline();
                            this.cachedOutline = pathPlatformOutline;
                        }
                        // R and later accept any path through setPath; older releases go through
                        // setConvexPath.
                        if (sdk >= Build.VERSION_CODES.R) {
                            if (!isAndroidPath) {
                                throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
                            }
                            pathPlatformOutline.setPath(((androidx.compose.ui.graphics.a) path).a_3);
                        } else {
                            if (!isAndroidPath) {
                                throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
                            }
                            pathPlatformOutline.setConvexPath(((androidx.compose.ui.graphics.a) path).a_3);
                        }
                        // Clipping is disabled when the platform reports that this outline cannot
                        // clip.
                        isClipDisabled = !pathPlatformOutline.canClip();
                    }
                    this.pathOutline = path;
                    if (pathPlatformOutline != null) {
                        pathPlatformOutline.setAlpha(layer.getAlpha());
                        outline = pathPlatformOutline;
                    }
                    int width = Math.round(bounds.width());
                    // Width goes in the high 32 bits and height in the low 32 bits, each rounded
                    // to an int. For example, bounds of 100.4 by 50.6 give (100L << 32) | 51.
                    layer.setOutline(outline, 0xffffffffL & Math.round(bounds.height()) | (long) width << 32);
                    // When clipping is wanted but the outline cannot clip, the layer is left
                    // unclipped and its display list is discarded.
                    if (isClipDisabled && this.clipToOutline) {
                        layer.setClip(false);
                        layer.discardDisplayList();
                    } else {
                        layer.setClip(this.clipToOutline);
                    }
                } else {
                    layer.setClip(this.clipToOutline);
                    Outline roundRectOutline = this.cachedOutline;
                    if (roundRectOutline == null) {
                        roundRectOutline = new Outline();
                        this.cachedOutline = roundRectOutline;
                    }
                    // The size comes from sourceSize unless setShape supplied a size other than
                    // the unspecified marker.
                    long size = SizeConversions.toSize(sourceSize);
                    long topLeft = this.rectOutlineTopLeft;
                    long outlineSize = this.rectOutlineSize;
                    if (outlineSize != 9205357640488583168L) {
                        size = outlineSize;
                    }
                    // offsets and sizes are two floats packed into one long
                    int leftBits = (int) (topLeft >> 32);
                    int left = Math.round(Float.intBitsToFloat(leftBits));
                    int topBits = (int) (topLeft & 0xffffffffL);
                    int top = Math.round(Float.intBitsToFloat(topBits));
                    float leftValue = Float.intBitsToFloat(leftBits);
                    int widthBits = (int) (size >> 32);
                    // Right and bottom are rounded from the float sums, not built from rounded
                    // parts. With top-left (10.4, 20.0) and size (100.3, 50.0), the rectangle is
                    // left 10, top 20, right round(110.7) = 111, bottom 70.
                    int right = Math.round(Float.intBitsToFloat(widthBits) + leftValue);
                    float topValue = Float.intBitsToFloat(topBits);
                    int heightBits = (int) (size & 0xffffffffL);
                    roundRectOutline.setRoundRect(left, top, right, Math.round(Float.intBitsToFloat(heightBits) + topValue), roundedRectCornerRadius);
                    roundRectOutline.setAlpha(layer.getAlpha());
                    int width = Math.round(Float.intBitsToFloat(widthBits));
                    // The outline size is packed the same way as in the path branch, from the
                    // rounded float width and height.
                    layer.setOutline(roundRectOutline, 0xffffffffL & Math.round(Float.intBitsToFloat(heightBits)) | (long) width << 32);
                }
            }
        }
        outlineDirty = false;
    }

    public final void discardIfUnused() {
        // Discarding happens only for an attached layer with no remaining users.
        if (attached && refCount == 0) {
            LayerDependencyTracker tracker = this.layerTracker;
            GraphicsLayerOutline dependency = tracker.dependency;
            if (dependency != null) {
                // Releasing a child can cascade, because a child that reaches zero users discards
                // its own dependencies in turn.
                dependency.release();
                tracker.dependency = null;
            }
            OpenHashSet dependencies = tracker.dependencies;
            if (dependencies != null) {
                // Each metadata long holds eight control bytes, one per slot. A byte below 128,
                // with the high bit clear, marks a slot holding an element.
                Object[] elements = dependencies.elements;
                long[] metadata = dependencies.metadata;
                int lastIndex = metadata.length - 2;
                if (lastIndex >= 0) {
                    int groupIndex = 0;
                    while (true) {
                        long group = metadata[groupIndex];
                        // groups made only of empty slots are skipped
                        if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                            // The term is 0 while groupIndex < lastIndex, so full groups scan 8
                            // slots, and 1 on the last group, which scans 7. With lastIndex 2,
                            // groups 0 and 1 scan 8 slots and group 2 scans 7.
                            int slotCount = 8 - (~(groupIndex - lastIndex) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((0xffL & group) < 128L) {
                                    ((GraphicsLayerOutline) elements[(groupIndex << 3) + slot]).release();
                                }
                                group >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (groupIndex == lastIndex) {
                            break;
                        }
                        groupIndex++;
                    }
                }
                // The set is cleared after every element is released, so a later discard cannot
                // release the same child twice.
                dependencies.clear();
            }
            layer.discardDisplayList();
        }
    }

    /**
     * Runs the draw block while tracking the child layers it draws, then releases the
     * child layers that were not drawn again.
     */
    public final void draw(DrawContext drawContext) {
        LayerDependencyTracker tracker = this.layerTracker;
        // The single dependency from the last pass is kept as previous, so it can be released
        // after this draw if still held there.
        tracker.previousDependency = tracker.dependency;
        OpenHashSet<GraphicsLayerOutline> dependencies = tracker.dependencies;
        // Last pass's child set is moved into the previous set (created on demand) and emptied, so
        // the draw block starts with no recorded children.
        if (dependencies != null && dependencies.isNotEmpty()) {
            OpenHashSet<GraphicsLayerOutline> previousDependencies = tracker.previousDependencies;
            if (previousDependencies == null) {
                previousDependencies = OpenHashSets.create();
                tracker.previousDependencies = previousDependencies;
            }
            previousDependencies.addAll(dependencies);
            dependencies.clear();
        }
        // Recording is on only while the draw block runs.
        tracker.tracking = true;
        ((Function1) drawBlock).invoke(drawContext);
        tracker.tracking = false;
        GraphicsLayerOutline previousDependency = tracker.previousDependency;
        // Whatever is left in previousDependency after the block returns gets one release.
        if (previousDependency != null) {
            previousDependency.release();
        }
        OpenHashSet previousSet = tracker.previousDependencies;
        if (previousSet != null && previousSet.isNotEmpty()) {
            Object[] elements = previousSet.elements;
            long[] metadata = previousSet.metadata;
            int lastIndex = metadata.length - 2;
            if (lastIndex >= 0) {
                int groupIndex = 0;
                while (true) {
                    long group = metadata[groupIndex];
                    // groups made only of empty slots are skipped
                    if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                        int slotCount = 8 - (~(groupIndex - lastIndex) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            // Each layer still in the previous set is released once. The scan is
                            // the same as in discardIfUnused: full slots have a control byte below
                            // 128.
                            if ((0xffL & group) < 128L) {
                                ((GraphicsLayerOutline) elements[(groupIndex << 3) + slot]).release();
                            }
                            group >>= 8;
                        }
                        if (slotCount != 8) {
                            break;
                        }
                    }
                    if (groupIndex == lastIndex) {
                        break;
                    }
                    groupIndex++;
                }
            }
            // Clearing the set after releasing prevents a second release on the next draw.
            previousSet.clear();
        }
    }

    public final androidx.compose.ui.graphics.d getShape() {
        androidx.compose.ui.graphics.d shape = this.cachedShape;
        Path path = this.pathOutline;
        // A cached shape is returned until setShape clears it.
        if (shape != null) {
            return shape;
        }
        if (path != null) {
            // A path outline takes precedence over the rectangle fields.
            return this.cachedShape = new androidx.compose.ui.graphics.d.a(path);
        }
        long size = SizeConversions.toSize(sourceSize);
        long topLeft = this.rectOutlineTopLeft;
        long outlineSize = this.rectOutlineSize;
        if (outlineSize != 9205357640488583168L) {
            size = outlineSize;
        }
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) (topLeft & 0xffffffffL));
        float right = Float.intBitsToFloat((int) (size >> 32)) + left;
        float bottom = Float.intBitsToFloat((int) (size & 0xffffffffL)) + top;
        float cornerRadius = this.roundedRectCornerRadius;
        androidx.compose.ui.graphics.d newShape;
        // A positive radius is packed into both halves of a long, giving equal x and y corner
        // radii. A radius of 8f puts the bits of 8f in both halves.
        if (cornerRadius > 0.0F) {
            newShape = new androidx.compose.ui.graphics.d.c(GeometryUtils.roundRect(left, top, right, bottom,
                    (long) Float.floatToRawIntBits(cornerRadius) << 32 | 0xffffffffL & Float.floatToRawIntBits(cornerRadius)));
        } else {
            newShape = new androidx.compose.ui.graphics.d.b(new BoundsRect(left, top, right, bottom));
        }
        this.cachedShape = newShape;
        return newShape;
    }

    public final void release() {
        // Reaching zero here on an attached layer triggers the cascade in discardIfUnused.
        refCount--;
        discardIfUnused();
    }

    public final void setShape(long topLeft, long size, float cornerRadius) {
        // The call returns early when top-left, size and radius are unchanged and no path is set,
        // so repeated identical calls do not mark the outline dirty.
        if (Offsets.areEqual(this.rectOutlineTopLeft, topLeft) && Sizes.areEqual(this.rectOutlineSize, size)
                && this.roundedRectCornerRadius == cornerRadius && pathOutline == null) {
            return;
        }
        // Otherwise the cached shape and path are dropped, the outline is marked dirty and
        // clip-capable, and the new outline is pushed at once.
        cachedShape = null;
        pathOutline = null;
        outlineDirty = true;
        isClipDisabled = false;
        this.rectOutlineTopLeft = topLeft;
        this.rectOutlineSize = size;
        this.roundedRectCornerRadius = cornerRadius;
        updateOutline();
    }
}
