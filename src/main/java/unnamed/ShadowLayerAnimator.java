/*
 * Drives a layer's drop shadow from five keyframe animations: color, opacity, rotation, distance
 * and stroke width. The constructor takes each animation from the we2 source, registers this
 * object as its listener and adds it to the parent layer, so any update reaches a(), which
 * forwards to the owning layer. buildShadow samples all five current values, turns rotation and
 * distance into an offset and folds the parent alpha into the color. It then passes the result
 * through the given matrix and afterwards through the inverse of the parent layer's matrix.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Matrix;

public final class ShadowLayerAnimator implements ac0.a {
    public final com.airbnb.lottie.model.layer.BaseLayer layer;
    public final com.airbnb.lottie.model.layer.BaseLayer parentLayer;
    public final q31 colorAnimation;
    public final i43 opacityAnimation;
    public final i43 rotationAnimation;
    public final i43 distanceAnimation;
    public final i43 strokeWidthAnimation;
    public Matrix shadowMatrix;

    public ShadowLayerAnimator(com.airbnb.lottie.model.layer.BaseLayer lottieDrawable, com.airbnb.lottie.model.layer.BaseLayer baseLayer, we2 dropShadowKeyframeAnimation) {
        this.layer = lottieDrawable;
        this.parentLayer = baseLayer;
        // The color animation is cast to q31, so any other type throws ClassCastException.
        ac0<Integer, Integer> integerKeyframeEvaluator = dropShadowKeyframeAnimation.a.g();
        this.colorAnimation = (q31) integerKeyframeEvaluator;
        integerKeyframeEvaluator.a(this);
        baseLayer.g(integerKeyframeEvaluator);
        i43 integerKeyframeEvaluator2 = dropShadowKeyframeAnimation.b.g();
        this.opacityAnimation = integerKeyframeEvaluator2;
        integerKeyframeEvaluator2.a(this);
        baseLayer.g(integerKeyframeEvaluator2);
        i43 integerKeyframeEvaluator3 = dropShadowKeyframeAnimation.c.g();
        this.rotationAnimation = integerKeyframeEvaluator3;
        integerKeyframeEvaluator3.a(this);
        baseLayer.g(integerKeyframeEvaluator3);
        i43 integerKeyframeEvaluator4 = dropShadowKeyframeAnimation.d.g();
        this.distanceAnimation = integerKeyframeEvaluator4;
        integerKeyframeEvaluator4.a(this);
        baseLayer.g(integerKeyframeEvaluator4);
        i43 integerKeyframeEvaluator5 = dropShadowKeyframeAnimation.e.g();
        this.strokeWidthAnimation = integerKeyframeEvaluator5;
        integerKeyframeEvaluator5.a(this);
        baseLayer.g(integerKeyframeEvaluator5);
    }

    @Override // ac0.a
    public final void a() {
        this.layer.a();
    }

    public final com.airbnb.lottie.utils.DropShadow buildShadow(Matrix matrix, int parentAlpha) {
        // Converts degrees to radians: 90 gives about 1.5708.
        float radians = this.rotationAnimation.m() * 0.017453292F;
        float floatValue = ((Float) this.distanceAnimation.f()).floatValue();
        double d = (double) radians;
        float sin = ((float) Math.sin(d)) * floatValue;
        // Adding pi negates the cosine: at 0 degrees with distance 10 the offsets are 0 and -10,
        // and at 90 degrees they are 10 and about 0.
        float cos = ((float) Math.cos(d + 3.141592653589793d)) * floatValue;
        float floatValue2 = ((Float) this.strokeWidthAnimation.f()).floatValue();
        int intValue = ((Integer) this.colorAnimation.f()).intValue();
        // Alpha is opacity times parent alpha over 255, rounded: opacity 255 with parentAlpha 128
        // gives 128.
        int argb = Color.argb(Math.round((((Float) this.opacityAnimation.f()).floatValue() * ((float) parentAlpha)) / 255.0f), Color.red(intValue), Color.green(intValue), Color.blue(intValue));
        com.airbnb.lottie.utils.DropShadow aVar = new com.airbnb.lottie.utils.DropShadow();
        aVar.a = floatValue2 * 0.33f;
        aVar.b = sin;
        aVar.c = cos;
        aVar.d = argb;
        aVar.e = null;
        aVar.c(matrix);
        // The matrix is created on the first call and reused by later calls.
        if (this.shadowMatrix == null) {
            this.shadowMatrix = new Matrix();
        }
        this.parentLayer.w.e().invert(this.shadowMatrix);
        aVar.c(this.shadowMatrix);
        return aVar;
    }

    public final void setOpacityCallback(b85 valueCallback) {
        // Scales the callback's opacity (0..100) to the 0..255 range
        this.opacityAnimation.k(new b85() {
            @Override
            public final Object a(s75 frameInfo) {
                Float opacity = (Float) valueCallback.a(frameInfo);
                if (opacity == null) {
                    return null;
                }
                // A null value passes through as null; 40 becomes 102.
                return Float.valueOf(opacity.floatValue() * 2.55f);
            }
        });
    }
}
