/*
 * Implements CanvasLayer over a single android.graphics.RenderNode. Each call goes straight to a
 * RenderNode method or to a static helper that receives the node. Callers should go by what each
 * member reads or writes rather than by its name; for example, getBlendMode returns the node's
 * right edge. drawPath is the one member with its own logic: it records into the node by
 * temporarily pointing a canvas holder's inner canvas at the node's recording canvas.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.os.Build;

import androidx.compose.ui.graphics.CanvasHolder;
import androidx.compose.ui.graphics.Path;

public final class RenderNodeWrapper implements CanvasLayer {

    /**
     * The node is created when the wrapper is constructed, and every member acts on this one node.
     */
    public final RenderNode renderNode = RenderNodeFactory.create();

    @Override
    public final boolean isValid() {
        // Returns whether the node clips its content to its bounds.
        return renderNode.getClipToBounds();
    }

    @Override
    public final int getSpotShadowColor() {
        // Returns the node's top edge in pixels.
        return renderNode.getTop();
    }

    @Override
    public final void setBlendMode(int i) {
        BlendModeSetter.apply(renderNode, i);
    }

    @Override
    public final int getBlendMode() {
        // Returns the node's right edge in pixels.
        return renderNode.getRight();
    }

    @Override
    public final boolean hasDisplayList() {
        // Returns the node's clip-to-outline flag.
        return renderNode.getClipToOutline();
    }

    @Override
    public final void setClipToBounds(boolean z) {
        ClipToBoundsSetter.apply(renderNode, z);
    }

    @Override
    public final void setAmbientShadowColorInt(int i) {
        ApiCompatHelper.setSpotShadowColor(renderNode, i);
    }

    @Override
    public final void setMatrix(Matrix matrix) {
        // Copies the node's current transform into the passed matrix, which is used as an output.
        renderNode.getMatrix(matrix);
    }

    @Override
    public final float getElevation() {
        return renderNode.getElevation();
    }

    @Override
    public final void setClipToOutline(boolean z) {
        RenderNodeCompat2.setClipToBoundsCompat(renderNode, z);
    }

    @Override
    public final void setScaleX(float f) {
        RenderNodeScaler.setScale(renderNode, f);
    }

    @Override
    public final void discardDisplayList() {
        RenderNodeHelper2.resetRotation(renderNode);
    }

    @Override
    public final void setRotationZ(float f) {
        RotationZSetter.apply(renderNode, f);
    }

    @Override
    public final void startRecording() {
        RenderNodeHelper.resetRotationY(renderNode);
    }

    @Override
    public final void setAlpha(float f) {
        RenderNodeCompat4.setScaleX(renderNode, f);
    }

    @Override
    public final void endRecording() {
        RecordingFinisher.finish(renderNode);
    }

    @Override
    public final float getAlpha() {
        return renderNode.getAlpha();
    }

    @Override
    public final int getHeight() {
        return renderNode.getHeight();
    }

    @Override
    public final int getWidth() {
        return renderNode.getWidth();
    }

    @Override
    public final void setElevation(float f) {
        ElevationSetter.apply(renderNode, f);
    }

    @Override
    public final void resume() {
        // The resume helper is called only on Android 12 (API 31) and later; on older versions
        // this does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            RenderNodeResumer.resume(renderNode);
        }
    }

    @Override
    public final boolean setPosition(int i, int i2, int i3, int i4) {
        // Sets left, top, right and bottom in that order, and returns true when the position
        // actually changed.
        return renderNode.setPosition(i, i2, i3, i4);
    }

    @Override
    public final void pause() {
        // Drops the node's recorded drawing; hasDisplayList on the node reports false until the
        // node is recorded again.
        renderNode.discardDisplayList();
    }

    @Override
    public final void setTranslationX(float f) {
        RenderNodeCompat3.applyPivotX(renderNode, f);
    }

    @Override
    public final boolean isHardwareAccelerated() {
        // Reports whether the node currently holds a recorded display list.
        return renderNode.hasDisplayList();
    }

    @Override
    public final void drawPath(CanvasHolder canvasHolder, Path path, RenderLayer.DrawCallback drawBlock) {
        // Recording starts first so the drawBlock's calls land in the node rather than in the
        // holder's usual canvas.
        RecordingCanvas recordingCanvas = renderNode.beginRecording();
        Canvas2 canvas2 = canvasHolder.a;
        // The previous canvas is kept so the holder can be pointed back at it once recording is
        // done.
        Canvas previousCanvas = canvas2.internalCanvas;
        canvas2.internalCanvas = recordingCanvas;
        // The clip is wrapped in save and restore only when a path is given, so the two calls
        // always pair up and the clip does not outlive this draw.
        if (path != null) {
            canvas2.save();
            canvas2.clipPath(path);
        }
        drawBlock.invoke(canvas2);
        if (path != null) {
            canvas2.restore();
        }
        // The holder is restored before endRecording, leaving it as it was found.
        canvasHolder.a.internalCanvas = previousCanvas;
        renderNode.endRecording();
    }

    @Override
    public final void setScaleY(float f) {
        RenderNodeHelper3.setPivotY(renderNode, f);
    }

    @Override
    public final void setPivotX(float f) {
        PivotXSetter.apply(renderNode, f);
    }

    @Override
    public final void setAmbientShadowColor(int i) {
        AmbientShadowColorSetter.apply(renderNode, i);
    }

    @Override
    public final void destroy() {
        MediaUtils.resetTranslationY(renderNode);
    }

    @Override
    public final void onAttached() {
        RenderNode renderNode = this.renderNode;
        AttachPreparer.prepare(renderNode);
        RenderNodeUtils.enableOverlappingRendering(renderNode);
    }

    @Override
    public final void onDetached() {
        DetachHelper.detach(renderNode);
    }

    @Override
    public final void setOutline(Outline outline) {
        OutlineUtils.setOutline(renderNode, outline);
    }

    @Override
    public final int getSpotShadowColorInt() {
        // Returns the node's bottom edge in pixels.
        return renderNode.getBottom();
    }

    @Override
    public final void setLayerType(int i) {
        RenderNodeOffsets.offsetHorizontally(renderNode, i);
    }

    @Override
    public final int getAmbientShadowColorInt() {
        // Returns the node's left edge in pixels.
        return renderNode.getLeft();
    }

    @Override
    public final void drawCanvas(android.graphics.Canvas canvas) {
        // Draws the node's recorded display list into the given canvas.
        canvas.drawRenderNode(renderNode);
    }

    @Override
    public final boolean isClipToBounds() {
        return AccessibilityUtils.enableOverlappingRendering(renderNode);
    }
}
