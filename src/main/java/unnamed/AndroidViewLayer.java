/*
 * Renders a graphics layer through a CanvasLayer node and keeps its properties, dirty state and
 * transform in step with the owning AndroidComposeView. updateTransform pushes changed properties
 * into the node, then either asks the parent for a plain redraw or marks the layer dirty; setDirty
 * reports each flip of isDirty to the owner. discard re-records drawBlock into the node while
 * dirty, and drawTo either draws the node on a hardware canvas or replays drawBlock on a software
 * one. matrixCache holds the forward and inverse transforms used for point and bounds mapping, and
 * it is invalidated when position, size or transform bits change. destroy ends one use of the
 * layer and drawLayer starts the next.
 */
package unnamed;

import kotlin.Unit;
import android.graphics.Canvas;
import android.os.Build;
import android.view.ViewParent;

import androidx.compose.ui.graphics.CanvasHolder;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.platform.AndroidComposeView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AndroidViewLayer implements LayerRenderer {
    /**
     * Two-argument draw callback; destroy clears it, drawLayer replaces it, and every use checks
     * it for null first.
     */
    public Function2<? super PathBuilderNative, ? super GraphicsLayerOutline, Unit> drawBlock;
    /**
     * Called by updateTransform when the node has positive elevation and no shadow draw is active;
     * destroy sets it to null.
     */
    public Function0<Unit> onInvalidate;
    public final AndroidComposeView ownerView;
    public final CanvasHolder canvasHolder;
    public final CanvasLayer renderNode;
    public final MatrixCache<CanvasLayer> matrixCache;
    public final LayerOutlineResolver outlineResolver;
    public boolean isDestroyed;
    public boolean isDirty;
    public boolean isShadowDrawing;
    /**
     * Packed transform origin, starting at TransformOriginValues.CENTER; its two fractions are
     * multiplied by the node size in updateTransform and resize.
     */
    public long pivotOffset;
    /**
     * Dirty flags from the previous updateTransform call, OR-ed into the next call's flags so
     * those properties are pushed a second time.
     */
    public int changeFlags;
    public PaintWrapper layerPaint;

    public AndroidViewLayer(AndroidComposeView androidComposeView, Function2<? super PathBuilderNative, ? super GraphicsLayerOutline, Unit> function2, Function0<Unit> function0) {
        this.ownerView = androidComposeView;
        this.drawBlock = function2;
        this.onInvalidate = function0;
        this.outlineResolver = new LayerOutlineResolver();
        this.matrixCache = new MatrixCache<>(MatrixResetter.INSTANCE);
        this.canvasHolder = new CanvasHolder();
        this.pivotOffset = TransformOriginValues.CENTER;
        CanvasLayer node;
        // On API 29 (Q) and later a CanvasLayerApi29 backs the layer; older releases use a
        // ViewCanvasLayer tied to the owner view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            node = new CanvasLayerApi29();
        } else {
            node = new ViewCanvasLayer(androidComposeView);
        }
        node.isClipToBounds();
        node.setClipToOutline(false);
        this.renderNode = node;
    }

    @Override
    public final void updateLayerProperties(MutableBounds bounds, boolean z) {
        float[] matrix;
        CanvasLayer canvasLayer = this.renderNode;
        MatrixCache<CanvasLayer> cache = this.matrixCache;
        // With z true the bounds go through the inverse matrix, which is recomputed only while
        // isInverseDirty is set.
        if (z) {
            float[] inverse = cache.inverseMatrix;
            if (cache.isInverseDirty) {
                cache.isInverseValid = MatrixMath.invertTo(cache.calculateMatrix(canvasLayer), inverse);
                cache.isInverseDirty = false;
            }
            if (cache.isInverseValid) {
                matrix = inverse;
            } else {
                matrix = null;
            }
            // A matrix that cannot be inverted has no inverse to apply, so the bounds collapse to
            // the empty rect at the origin.
            if (matrix == null) {
                bounds.left = 0.0f;
                bounds.top = 0.0f;
                bounds.right = 0.0f;
                bounds.bottom = 0.0f;
                return;
            }
            if (!cache.isIdentity) {
                Utils2.transformRect(matrix, bounds);
                return;
            }
            return;
        }
        float[] matrix2 = cache.calculateMatrix(canvasLayer);
        // An identity matrix leaves the bounds unchanged, so the transform is skipped.
        if (cache.isIdentity) {
            return;
        }
        Utils2.transformRect(matrix2, bounds);
    }

    @Override
    public final boolean isInside(long j) {
        int i;
        // The point packs x as float bits in its high 32 bits and y in its low 32 bits.
        float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
        float floatBits = Float.intBitsToFloat((int) (j & 4294967295L));
        CanvasLayer renderNode = this.renderNode;
        // When isValid holds, the test is the half-open box [0, width) by [0, height); with width
        // 100, x = 99.5 is inside and x = 100 is not.
        if (renderNode.isValid()) {
            if (!(0.0f <= intBitsToFloat && intBitsToFloat < ((float) renderNode.getWidth())) || !(0.0f <= floatBits)) {
                return false;
            }
            if (floatBits < ((float) renderNode.getHeight())) {
                i = 1;
            } else {
                i = 0;
            }
            if (i == 0) {
                return false;
            }
            return true;
        }
        // Otherwise the outline decides if the node has a display list, and any other point counts
        // as inside.
        if (renderNode.hasDisplayList()) {
            return this.outlineResolver.isInOutline(j);
        }
        return true;
    }

    @Override
    public final void updateTransform(MutableGraphicsLayerScope mutableGraphicsLayerScope) {
        Function0<Unit> function0;
        // Merging in last call's flags makes a property changed last time apply again now.
        int i = mutableGraphicsLayerScope.dirtyFlags | this.changeFlags;
        // The new origin is stored first so that the pivot math further down uses it.
        if ((i & 4096) != 0) {
            this.pivotOffset = mutableGraphicsLayerScope.size;
        }
        CanvasLayer canvasLayer = this.renderNode;
        boolean hasDisplayList = canvasLayer.hasDisplayList();
        LayerOutlineResolver resolver = this.outlineResolver;
        int i2 = 0;
        // i2 records whether path clipping was active before the outline update; it is compared
        // with i3 after the update.
        if (hasDisplayList && resolver.pathClipRequired) {
            i2 = 1;
        }
        // Each tested bit pushes one scope value or node call into the render node; bits not set
        // in the merged mask leave the node alone.
        if ((i & 1) != 0) {
            canvasLayer.setAlpha(mutableGraphicsLayerScope.scaleX);
        }
        if ((i & 2) != 0) {
            canvasLayer.setScaleX(mutableGraphicsLayerScope.scaleY);
        }
        if ((i & 4) != 0) {
            canvasLayer.setRotationZ(mutableGraphicsLayerScope.alpha);
        }
        if ((i & 8) != 0) {
            canvasLayer.onDetached();
        }
        if ((i & 16) != 0) {
            canvasLayer.destroy();
        }
        if ((i & 32) != 0) {
            canvasLayer.setPivotY(mutableGraphicsLayerScope.rotationZ);
        }
        if ((i & 64) != 0) {
            canvasLayer.setBlendMode(ColorConversions.toArgbInt(mutableGraphicsLayerScope.translation));
        }
        if ((i & 128) != 0) {
            canvasLayer.setAmbientShadowColorInt(ColorConversions.toArgbInt(mutableGraphicsLayerScope.pivotOffset));
        }
        if ((i & 1024) != 0) {
            canvasLayer.endRecording();
        }
        if ((i & 256) != 0) {
            canvasLayer.discardDisplayList();
        }
        if ((i & 512) != 0) {
            canvasLayer.startRecording();
        }
        if ((i & 2048) != 0) {
            canvasLayer.setElevation(mutableGraphicsLayerScope.shadowElevation);
        }
        if ((i & 4096) != 0) {
            // Origin fraction times current node size; a fraction of 0.5 with width 200 gives 100.
            canvasLayer.setTranslationX(TransformOriginValues.pivotFractionX(this.pivotOffset) * canvasLayer.getWidth());
            canvasLayer.setPivotX(TransformOriginValues.pivotFractionY(this.pivotOffset) * canvasLayer.getHeight());
        }
        boolean z = mutableGraphicsLayerScope.clip;
        ShapeFactory shapeFactory = androidx.compose.ui.graphics.f.a;
        int i3 = 0;
        // z2 is true only when clipping is on and the shape is not the default factory shape; with
        // the default shape, outline clipping is used instead.
        boolean z2 = z && mutableGraphicsLayerScope.transformOrigin != shapeFactory;
        // 24576 is bits 8192 and 16384; either bit re-applies both clip settings.
        if ((i & 24576) != 0) {
            canvasLayer.setClipToBounds(z2);
            canvasLayer.setClipToOutline(mutableGraphicsLayerScope.clip && mutableGraphicsLayerScope.transformOrigin == shapeFactory);
        }
        if ((131072 & i) != 0) {
            canvasLayer.resume();
        }
        if ((32768 & i) != 0) {
            canvasLayer.onAttached();
        }
        boolean d = resolver.update(mutableGraphicsLayerScope.renderEffect, mutableGraphicsLayerScope.alpha, z2, mutableGraphicsLayerScope.rotationZ, mutableGraphicsLayerScope.pendingOffset);
        if (resolver.outlineDirty) {
            canvasLayer.setOutline(resolver.getAndroidOutline());
        }
        if (z2 && resolver.pathClipRequired) {
            i3 = 1;
        }
        AndroidComposeView androidComposeView = this.ownerView;
        // If path clipping stayed off, or stayed on while update returned false, the parent is
        // only asked to redraw (onDescendantInvalidated on API 26+, invalidate before); otherwise
        // the layer is marked dirty so discard records it again.
        if (i2 == i3 && (i3 == 0 || !d)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ViewParent parent = androidComposeView.getParent();
                if (parent != null) {
                    parent.onDescendantInvalidated(androidComposeView, androidComposeView);
                }
            } else {
                androidComposeView.invalidate();
            }
        } else if (!this.isDirty && !this.isDestroyed) {
            androidComposeView.invalidate();
            setDirty(true);
        }
        // Skipped while isShadowDrawing is set, which happens during a hardware draw of an
        // elevated node.
        if (!this.isShadowDrawing && canvasLayer.getElevation() > 0.0f && (function0 = this.onInvalidate) != null) {
            function0.invoke();
        }
        // 7963 is bits 1, 2, 8, 16, 256, 512, 1024, 2048 and 4096; any one of them invalidates the
        // cached matrices.
        if ((i & 7963) != 0) {
            this.matrixCache.invalidate();
        }
        this.changeFlags = mutableGraphicsLayerScope.dirtyFlags;
    }

    @Override
    public final long transformPoint(long j, boolean z) {
        CanvasLayer canvasLayer = this.renderNode;
        MatrixCache<CanvasLayer> cache = this.matrixCache;
        // Same inverse logic as updateLayerProperties, applied to a packed point.
        if (z) {
            float[] inverse = cache.inverseMatrix;
            if (cache.isInverseDirty) {
                cache.isInverseValid = MatrixMath.invertTo(cache.calculateMatrix(canvasLayer), inverse);
                cache.isInverseDirty = false;
            }
            if (!cache.isInverseValid) {
                inverse = null;
            }
            if (inverse == null) {
                // Without an inverse, a fixed sentinel constant is returned in place of a point.
                return 9187343241974906880L;
            }
            if (!cache.isIdentity) {
                return Utils2.transformPoint(inverse, j);
            }
            return j;
        }
        float[] matrix = cache.calculateMatrix(canvasLayer);
        if (!cache.isIdentity) {
            return Utils2.transformPoint(matrix, j);
        }
        return j;
    }

    @Override
    public final void destroy() {
        CanvasLayer canvasLayer = this.renderNode;
        if (canvasLayer.isHardwareAccelerated()) {
            canvasLayer.pause();
        }
        this.drawBlock = null;
        this.onInvalidate = null;
        // Once isDestroyed is set, invalidate and the dirty branches in updateTransform and resize
        // stop requesting redraws; setDirty(false) still reports a pending dirty state as cleared.
        this.isDestroyed = true;
        setDirty(false);
        AndroidComposeView androidComposeView = this.ownerView;
        androidComposeView.J = true;
        androidComposeView.S(this);
    }

    @Override
    public final void drawLayer(Function2<? super PathBuilderNative, ? super GraphicsLayerOutline, Unit> function2, Function0<Unit> function0) {
        // Resets both cached matrices to identity with nothing dirty, then restores every per-use
        // field so a destroyed layer can be reused with new callbacks.
        MatrixCache<CanvasLayer> cache = this.matrixCache;
        cache.isDirty = false;
        cache.isInverseDirty = false;
        cache.isIdentity = true;
        cache.isInverseValid = true;
        Utils2.setIdentityMatrix(cache.matrix);
        Utils2.setIdentityMatrix(cache.inverseMatrix);
        setDirty(false);
        this.isDestroyed = false;
        this.isShadowDrawing = false;
        this.pivotOffset = TransformOriginValues.CENTER;
        this.drawBlock = function2;
        this.onInvalidate = function0;
    }

    @Override
    public final void resize(long j) {
        // Width comes from the high 32 bits and height from the low 32 bits, both as ints.
        int i = (int) (j >> 32);
        int i2 = (int) (j & 4294967295L);
        float f = i;
        float b = TransformOriginValues.pivotFractionX(this.pivotOffset) * f;
        CanvasLayer canvasLayer = this.renderNode;
        canvasLayer.setTranslationX(b);
        float f2 = i2;
        canvasLayer.setPivotX(f2 * TransformOriginValues.pivotFractionY(this.pivotOffset));
        // The origin read from the two getters stays fixed and the size extends it; origin (10,
        // 20) with size 100×50 gives (10, 20, 110, 70). The outline, dirty state and matrices are
        // refreshed only when setPosition returns true.
        if (canvasLayer.setPosition(canvasLayer.getAmbientShadowColorInt(), canvasLayer.getSpotShadowColor(), canvasLayer.getAmbientShadowColorInt() + i, canvasLayer.getSpotShadowColor() + i2)) {
            canvasLayer.setOutline(this.outlineResolver.getAndroidOutline());
            if (!this.isDirty && !this.isDestroyed) {
                this.ownerView.invalidate();
                setDirty(true);
            }
            this.matrixCache.invalidate();
        }
    }

    @Override
    public final void drawTo(PathBuilderNative pathBuilderNative, GraphicsLayerOutline graphicsLayerOutline) {
        CanvasLayer canvasLayer;
        Canvas canvas = CanvasAccess.nativeCanvas(pathBuilderNative);
        boolean isHardwareAccelerated = canvas.isHardwareAccelerated();
        canvasLayer = this.renderNode;
        // On a hardware canvas the node is first re-recorded if needed, then drawn, with Z enabled
        // around the draw when elevation is positive.
        if (isHardwareAccelerated) {
            discard();
            boolean z = false;
            if (canvasLayer.getElevation() > 0.0f) {
                z = true;
            }
            // The flag stays set after the draw and holds back onInvalidate in updateTransform
            // until a later draw or drawLayer resets it.
            this.isShadowDrawing = z;
            if (z) {
                pathBuilderNative.enableZ();
            }
            canvasLayer.drawCanvas(canvas);
            if (this.isShadowDrawing) {
                pathBuilderNative.disableZ();
                return;
            }
            return;
        }
        // Software path: the four getters give the rectangle passed to saveLayer, and the first
        // two also give the translation.
        float ambientShadowColorInt = canvasLayer.getAmbientShadowColorInt();
        float spotShadowColor = canvasLayer.getSpotShadowColor();
        float blendMode = canvasLayer.getBlendMode();
        float spotShadowColorInt = canvasLayer.getSpotShadowColorInt();
        // Alpha below 1 draws into an offscreen layer with a paint that is created once and kept
        // in layerPaint; full alpha only saves the canvas.
        if (canvasLayer.getAlpha() < 1.0f) {
            PaintWrapper paint = this.layerPaint;
            if (paint == null) {
                paint = PaintFactory.create();
                this.layerPaint = paint;
            }
            paint.setAlpha(canvasLayer.getAlpha());
            canvas.saveLayer(ambientShadowColorInt, spotShadowColor, blendMode, spotShadowColorInt, paint.nativePaint);
        } else {
            pathBuilderNative.save();
        }
        pathBuilderNative.translate(ambientShadowColorInt, spotShadowColor);
        pathBuilderNative.concat(this.matrixCache.calculateMatrix(canvasLayer));
        if (canvasLayer.hasDisplayList() || canvasLayer.isValid()) {
            this.outlineResolver.clipCanvas(pathBuilderNative);
        }
        Function2<? super PathBuilderNative, ? super GraphicsLayerOutline, Unit> function2 = this.drawBlock;
        if (function2 != null) {
            function2.invoke(pathBuilderNative, null);
        }
        // restore pairs with whichever of saveLayer or save ran above.
        pathBuilderNative.restore();
        setDirty(false);
    }

    @Override
    public final float[] getUnderlyingMatrix_sQKQjiQ() {
        return this.matrixCache.calculateMatrix(this.renderNode);
    }

    @Override
    public final void setPosition(long j) {
        CanvasLayer canvasLayer = this.renderNode;
        int ambientShadowColorInt = canvasLayer.getAmbientShadowColorInt();
        int spotShadowColor = canvasLayer.getSpotShadowColor();
        int i = (int) (j >> 32);
        int i2 = (int) (j & 4294967295L);
        // Only a changed offset does anything, and each axis moves by its delta; an old x of 10
        // and a new x of 15 passes 5.
        if (ambientShadowColorInt != i || spotShadowColor != i2) {
            if (ambientShadowColorInt != i) {
                canvasLayer.setLayerType(i - ambientShadowColorInt);
            }
            if (spotShadowColor != i2) {
                canvasLayer.setAmbientShadowColor(i2 - spotShadowColor);
            }
            AndroidComposeView androidComposeView = this.ownerView;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ViewParent parent = androidComposeView.getParent();
                if (parent != null) {
                    parent.onDescendantInvalidated(androidComposeView, androidComposeView);
                }
            } else {
                androidComposeView.invalidate();
            }
            this.matrixCache.invalidate();
        }
    }

    @Override
    public final void discard() {
        CanvasLayer canvasLayer = this.renderNode;
        // The node is re-recorded only when the layer is dirty or the node is not hardware
        // accelerated.
        if (this.isDirty || !canvasLayer.isHardwareAccelerated()) {
            LayerOutlineResolver resolver = this.outlineResolver;
            Path path = null;
            // A clip path is passed only when the node has a display list and the resolver needs a
            // path clip.
            if (canvasLayer.hasDisplayList() && resolver.pathClipRequired) {
                resolver.updateClipPath();
                path = resolver.clipPath;
            }
            Function2<? super PathBuilderNative, ? super GraphicsLayerOutline, Unit> function2 = this.drawBlock;
            if (function2 != null) {
                // DrawBlockAdapter wraps the two-argument drawBlock into the one-argument form
                // that drawPath takes.
                canvasLayer.drawPath(this.canvasHolder, path, new DrawBlockAdapter(function2));
            }
            // Dirty is cleared even when drawBlock is null.
            setDirty(false);
        }
    }

    @Override
    public final void invalidate() {
        // The guard stops repeated calls from invalidating the owner again, and stops a destroyed
        // layer from requesting a redraw.
        if (!this.isDirty && !this.isDestroyed) {
            this.ownerView.invalidate();
            setDirty(true);
        }
    }

    public final void setDirty(boolean dirty) {
        // The owner hears only about real transitions, so a call with the current value does
        // nothing.
        if (dirty != this.isDirty) {
            this.isDirty = dirty;
            this.ownerView.O(this, dirty);
        }
    }
}
