/*
 * Lottie layer that draws its content through one container content group, which starts with no
 * contents, and forwards bounds, drawing and key-path resolution to it. When the layer model
 * supplies a non-null ShadowEffect, a ShadowLayerAnimator provides the drop shadow used for
 * drawing and receives value callbacks for its color, rotation, distance and stroke-width
 * animations, plus one routed through applyValueCallback.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.model.layer.CompositionLayer;
import com.airbnb.lottie.model.layer.Layer;
import com.airbnb.lottie.utils.DropShadow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NestedCompositionLayer extends BaseLayer {
    public final CompositionLayer parentLayer;
    public final LayerContentGroup containerGroup;
    public ShadowLayerAnimator animatorGroup;

    public NestedCompositionLayer(LottieDrawable lottieDrawable, Layer layer, CompositionLayer compositionLayer, LottieComposition lottieComposition) {
        super(lottieDrawable, layer);
        this.parentLayer = compositionLayer;
        // The group is named __container and receives empty contents below, so until contents are
        // added it has nothing to draw.
        ShapeGroupModel shapeGroup = new ShapeGroupModel("__container", layer.a, false);
        LayerContentGroup contentGroup = new LayerContentGroup(lottieDrawable, this, shapeGroup, lottieComposition);
        this.containerGroup = contentGroup;
        List list = Collections.EMPTY_LIST;
        // Both arguments are the same shared, immutable empty list.
        contentGroup.setContents(list, list);
        ShadowEffect shadowEffect = this.layerModel.x;
        if (shadowEffect != null) {
            // Without a shadow effect the field stays null: drawing then uses the shadow passed
            // in, and shadow value callbacks are ignored.
            this.animatorGroup = new ShadowLayerAnimator(this, this, shadowEffect);
        }
    }

    @Override // com.airbnb.lottie.model.layer.BaseLayer
    public final void getBounds(RectF rectF, Matrix matrix, boolean z) {
        // The base bounds are computed first; the container group's getBounds then runs on the
        // same rectF.
        super.getBounds(rectF, matrix, z);
        this.containerGroup.getBounds(rectF, this.n, z);
    }

    @Override // com.airbnb.lottie.model.layer.BaseLayer
    public final void i(AnimationValueCallback callback, Object obj) {
        // Base properties are handled first. The shadow keys below are compared by reference (==),
        // so only those exact key instances reach the animator.
        super.i(callback, obj);
        PointF pointF = DrawingDefaults.originPoint;
        Integer num = 5;
        ShadowLayerAnimator shadowAnimation = this.animatorGroup;
        // Each branch returns once it has routed the callback, so one key sets at most one shadow
        // animation; when no animator exists, every shadow key falls through and nothing happens.
        if (obj == num && shadowAnimation != null) {
            shadowAnimation.colorAnimation.setValueCallback(callback);
            return;
        }
        if (obj == DrawingDefaults.textSizeSmall && shadowAnimation != null) {
            // This key goes through applyValueCallback rather than a single animation's setter.
            shadowAnimation.applyValueCallback(callback);
            return;
        }
        if (obj == DrawingDefaults.textSizeMedium && shadowAnimation != null) {
            shadowAnimation.rotationAnimation.setValueCallback(callback);
            return;
        }
        if (obj == DrawingDefaults.textSizeLarge && shadowAnimation != null) {
            shadowAnimation.distanceAnimation.setValueCallback(callback);
        } else {
            if (obj != DrawingDefaults.textSizeXLarge || shadowAnimation == null) {
                return;
            }
            shadowAnimation.strokeWidthAnimation.setValueCallback(callback);
        }
    }

    @Override // com.airbnb.lottie.model.layer.BaseLayer
    public final void m(Canvas canvas, Matrix matrix, int i, DropShadow dropShadow) {
        ShadowLayerAnimator shadowAnimation = this.animatorGroup;
        // With an animator, a shadow built from the matrix and the int argument replaces the one
        // passed in; otherwise the passed shadow is used unchanged.
        DropShadow shadow = shadowAnimation != null ? shadowAnimation.buildShadow(matrix, i) : dropShadow;
        this.containerGroup.draw(canvas, matrix, i, shadow);
    }

    @Override // com.airbnb.lottie.model.layer.BaseLayer
    public final LinkRouter n() {
        // Falls back to the same field on the parent composition layer's model when this layer's
        // own value is null.
        LinkRouter router = this.layerModel.w;
        return router != null ? router : this.parentLayer.layerModel.w;
    }

    @Override // com.airbnb.lottie.model.layer.BaseLayer
    public final void r(ContentKeyPath keyPath, int i, ArrayList arrayList, ContentKeyPath currentPartialKeyPath) {
        // Key-path resolution is delegated entirely to the container group; the base
        // implementation is not called.
        this.containerGroup.resolveKeyPath(keyPath, i, arrayList, currentPartialKeyPath);
    }
}
