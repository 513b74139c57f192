/*
 * Draws a Lottie shape stroke whose color comes from an integer keyframe animation, with an
 * optional color filter that a value callback can install. The constructor passes the stroke's
 * cap, join and other stroke values to BaseContent, then listens to the color animation and hands
 * it to the layer. draw writes the current color, and any filter, into the inherited paint before
 * delegating to BaseContent.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.ShapeStroke;

public final class LottieStrokeContent extends BaseContent {
    public ConstantKeyframeAnimation colorFilterAnimation;
    public final IntegerKeyframeEvaluator colorAnimation;
    public final boolean hidden;
    public final com.airbnb.lottie.model.layer.BaseLayer layer;
    public final String name;

    public LottieStrokeContent(LottieDrawable lottieDrawable, com.airbnb.lottie.model.layer.BaseLayer layer, ShapeStroke shapeStroke) {
        super(lottieDrawable, layer, shapeStroke.g.toPaintCap(), shapeStroke.h.toPaintJoin(), shapeStroke.i, shapeStroke.e, shapeStroke.f, shapeStroke.c, shapeStroke.b);
        this.layer = layer;
        this.name = shapeStroke.a_3;
        this.hidden = shapeStroke.j;
        KeyframeAnimation<Integer, Integer> animation = shapeStroke.d.g();
        this.colorAnimation = (IntegerKeyframeEvaluator) animation;
        // Listening ties color keyframe changes to this content's update handling, and layer.g
        // also receives the animation.
        animation.addUpdateListener(this);
        layer.g(animation);
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int i, com.airbnb.lottie.utils.DropShadow effect) {
        // A hidden stroke draws nothing, not even the base content.
        if (this.hidden) {
            return;
        }
        IntegerKeyframeEvaluator animation = this.colorAnimation;
        // The color is worked out from the current keyframe and interpolated progress at each
        // draw, so every frame sees the latest value.
        int color = animation.getIntValue(animation.getCurrentKeyframe(), animation.getInterpolatedProgress());
        Paint paint = this.paint;
        paint.setColor(color);
        ConstantKeyframeAnimation colorFilterAnimation = this.colorFilterAnimation;
        // A filter is set only after a color-filter callback has installed an animation; otherwise
        // the paint's filter is left unchanged.
        if (colorFilterAnimation != null) {
            paint.setColorFilter((ColorFilter) colorFilterAnimation.getValue());
        }
        super.draw(canvas, matrix, i, effect);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void addValueCallback(TextKeyframeAnimation callback, Object obj) {
        super.addValueCallback(callback, obj);
        PointF pointF = DrawingDefaults.DEFAULT_POINT;
        // Compared by reference with the boxed property key, as the property keys are shared instances.
        Integer strokeColor = 2;
        KeyframeAnimation colorAnimation = this.colorAnimation;
        if (obj == strokeColor) {
            colorAnimation.setValueCallback(callback);
        } else if (obj == DrawingDefaults.COLOR_FILTER) {
            ConstantKeyframeAnimation colorFilterAnimation = this.colorFilterAnimation;
            com.airbnb.lottie.model.layer.BaseLayer layer = this.layer;
            // Any earlier filter animation is passed to layer.q before the new one replaces it.
            if (colorFilterAnimation != null) {
                layer.q(colorFilterAnimation);
            }
            ConstantKeyframeAnimation filterAnimation = new ConstantKeyframeAnimation(callback, null);
            this.colorFilterAnimation = filterAnimation;
            filterAnimation.addUpdateListener(this);
            layer.g(filterAnimation);
        }
    }
}
