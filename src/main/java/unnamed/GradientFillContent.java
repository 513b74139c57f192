/*
 * Draws a Lottie gradient fill by merging the path contents it receives into one Path under the
 * current matrix and painting it with a linear or radial shader. The constructor creates the
 * color-stop, point, opacity and optional blur animations. Each animation reports changes to
 * onValueChanged, which invalidates the drawable so draw runs again. Shaders are cached per
 * gradient type under a key built from the rounded progress of the point and color animations, so
 * frames whose progress falls in the same steps reuse one shader. addValueCallback can override
 * opacity, color filter, gradient colors or blur at runtime, and replacing the gradient colors
 * empties both caches.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import com.airbnb.lottie.AsyncUpdates;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.GradientType;

import java.util.ArrayList;
import java.util.List;

public final class GradientFillContent implements DrawableContent, BaseKeyframeAnimation2.Listener, ServiceContract {
    /**
     * Stays null until the constructor finds baseLayer.n() non-null or a blur callback is added;
     * while it is null, draw skips blur handling.
     */
    public BaseKeyframeAnimation2<Float, Float> blurAnimation;
    /**
     * Set only through addValueCallback; while it is null, draw leaves the paint's color filter as
     * it is.
     */
    public ConstantKeyframeAnimation colorFilterAnimation;
    public final ColorStopsEvaluator colorStopsAnimation;
    /**
     * The number of steps each animation's progress is rounded into when cacheKey builds a key.
     */
    public final int cacheSteps;
    public final PointKeyframeAnimation endPointAnimation;
    /**
     * When set, resolveColors uses its Integer array in place of the animated colors.
     */
    public ConstantKeyframeAnimation gradientColorsAnimation;
    public final GradientType gradientType;
    public final boolean hidden;
    /**
     * The blur radius from the previous draw, so an unchanged radius keeps the BlurMaskFilter
     * already on the paint instead of allocating a new one.
     */
    public float lastBlurRadius;
    public final GradientCache<LinearGradient> linearGradientCache;
    public final LottieDrawable drawable;
    public final com.airbnb.lottie.model.layer.BaseLayer layer;
    public final LottiePaint paint;
    /**
     * Shared by draw and computeBounds, which both reset and rebuild it, so its contents reflect
     * whichever of them ran last.
     */
    public final Path path;
    public final ArrayList pathContents;
    public final PointKeyframeAnimation startPointAnimation;
    public final GradientCache<RadialGradient> radialGradientCache;
    public final RectF bounds;
    public final String name;
    public final IntKeyframeAnimation opacityAnimation;

    public GradientFillContent(LottieDrawable lottieDrawable, LottieComposition lottieComposition, com.airbnb.lottie.model.layer.BaseLayer baseLayer, GradientFillData gradientFillData) {
        linearGradientCache = new GradientCache<>();
        radialGradientCache = new GradientCache<>();
        path = new Path();
        paint = new LottiePaint(1);
        bounds = new RectF();
        pathContents = new ArrayList();
        lastBlurRadius = 0f;
        layer = baseLayer;
        name = gradientFillData.name;
        hidden = gradientFillData.hidden;
        drawable = lottieDrawable;
        gradientType = gradientFillData.gradientType;
        path.setFillType(gradientFillData.fillType);
        // The int cast truncates the quotient. If getDuration() is below 32 this is 0, every cache key is
        // 17, and one cached shader is reused for the whole animation.
        cacheSteps = (int) (lottieComposition.getDuration() / 32.0f);
        // Every animation built here gets this object as its listener, so any change reaches
        // onValueChanged; each one is also passed to baseLayer.g.
        ColorStopsEvaluator colorStopsEvaluator = (ColorStopsEvaluator) gradientFillData.colorStops.createAnimation();
        colorStopsAnimation = colorStopsEvaluator;
        colorStopsEvaluator.addListener(this);
        baseLayer.g(colorStopsEvaluator);
        IntKeyframeAnimation intKeyframeAnimation = (IntKeyframeAnimation) gradientFillData.startPoint.createAnimation();
        opacityAnimation = intKeyframeAnimation;
        intKeyframeAnimation.addListener(this);
        baseLayer.g(intKeyframeAnimation);
        PointKeyframeAnimation pointKeyframeAnimation = (PointKeyframeAnimation) gradientFillData.endPoint.createAnimation();
        startPointAnimation = pointKeyframeAnimation;
        pointKeyframeAnimation.addListener(this);
        baseLayer.g(pointKeyframeAnimation);
        PointKeyframeAnimation pointKeyframeAnimation2 = (PointKeyframeAnimation) gradientFillData.endPointOverride.createAnimation();
        endPointAnimation = pointKeyframeAnimation2;
        pointKeyframeAnimation2.addListener(this);
        baseLayer.g(pointKeyframeAnimation2);
        // Blur is animated here only when baseLayer.n() is non-null; otherwise it can still be set
        // up later through addValueCallback.
        if (baseLayer.n() != null) {
            BaseKeyframeAnimation2<Float, Float> createAnimation = ((BlurEffect) baseLayer.n().blurriness).createAnimation();
            blurAnimation = createAnimation;
            createAnimation.addListener(this);
            baseLayer.g(blurAnimation);
        }
    }

    @Override
    public final void onValueChanged() {
        // A change only schedules a redraw; a new shader is built later in draw, and only on a
        // cache miss.
        drawable.invalidateSelf();
    }

    @Override
    public final void setContents(List<TreeNode> list, List<TreeNode> list2) {
        // Only the second list is read, and its PathContent items are appended without clearing,
        // so a later call adds to the earlier set.
        for (int i2 = 0; i2 < list2.size(); i2++) {
            TreeNode treeNode = list2.get(i2);
            if (treeNode instanceof PathContent) {
                pathContents.add((PathContent) treeNode);
            }
        }
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int parentAlpha, com.airbnb.lottie.utils.DropShadow shadow) {
        if (hidden) {
            return;
        }
        AsyncUpdates asyncUpdates = LottieProvider.asyncUpdates;
        // The path is rebuilt on every draw, with each child path transformed by matrix and added
        // in list order.
        path.reset();
        for (int i3 = 0; i3 < pathContents.size(); i3++) {
            path.addPath(((PathContent) pathContents.get(i3)).j(), matrix);
        }
        path.computeBounds(bounds, false);
        GradientType gradientType = this.gradientType;
        GradientType gradientType2 = GradientType.LINEAR;
        BaseKeyframeAnimation2 baseKeyframeAnimation2 = colorStopsAnimation;
        BaseKeyframeAnimation2 baseKeyframeAnimation22 = endPointAnimation;
        BaseKeyframeAnimation2 baseKeyframeAnimation23 = startPointAnimation;
        Shader linearGradient2;
        if (gradientType == gradientType2) {
            // On a cache hit the animations are not read at all, so within one step the shader
            // stays the one built at that step's first draw.
            long cacheKey = cacheKey();
            GradientCache<LinearGradient> gradientCache = linearGradientCache;
            linearGradient2 = gradientCache.get(cacheKey);
            if (linearGradient2 == null) {
                PointF pointF = (PointF) baseKeyframeAnimation23.getValue();
                PointF pointF2 = (PointF) baseKeyframeAnimation22.getValue();
                LookupTable lookupTable = (LookupTable) baseKeyframeAnimation2.getValue();
                int[] colors = resolveColors(lookupTable.values);
                float[] positions = lookupTable.keys;
                // A gradient needs at least two colors
                if (colors.length < 2) {
                    // A single color c becomes [c, c] at positions 0 and 1, which paints a flat
                    // fill.
                    colors = new int[]{colors[0], colors[0]};
                    positions = new float[]{0.0f, 1.0f};
                }
                linearGradient2 = new LinearGradient(pointF.x, pointF.y, pointF2.x, pointF2.y, colors, positions, Shader.TileMode.CLAMP);
                ((GradientCache) gradientCache).put(cacheKey, linearGradient2);
            }
        } else {
            long cacheKey2 = cacheKey();
            GradientCache<RadialGradient> gradientCache2 = radialGradientCache;
            linearGradient2 = gradientCache2.get(cacheKey2);
            if (linearGradient2 == null) {
                PointF pointF3 = (PointF) baseKeyframeAnimation23.getValue();
                PointF pointF4 = (PointF) baseKeyframeAnimation22.getValue();
                LookupTable lookupTable2 = (LookupTable) baseKeyframeAnimation2.getValue();
                int[] resolveColors = resolveColors(lookupTable2.values);
                float[] positions = lookupTable2.keys;
                if (resolveColors.length < 2) {
                    resolveColors = new int[]{resolveColors[0], resolveColors[0]};
                    positions = new float[]{0.0f, 1.0f};
                }
                // The center is the start point and the radius is the distance to the end point;
                // start (0, 0) and end (3, 4) give a radius of 5.
                float radius = (float) Math.hypot(pointF4.x - pointF3.x, pointF4.y - pointF3.y);
                // RadialGradient requires a positive radius
                float safeRadius = radius <= 0.0f ? 0.001f : radius;
                linearGradient2 = new RadialGradient(pointF3.x, pointF3.y, safeRadius, resolveColors, positions, Shader.TileMode.CLAMP);
                ((GradientCache) gradientCache2).put(cacheKey2, linearGradient2);
            }
        }
        // Cached shaders are reused across draws, so their local matrix is overwritten here each
        // time with the current matrix.
        linearGradient2.setLocalMatrix(matrix);
        LottiePaint paint = this.paint;
        paint.setShader(linearGradient2);
        ConstantKeyframeAnimation constantKeyframeAnimation = colorFilterAnimation;
        if (constantKeyframeAnimation != null) {
            paint.setColorFilter((ColorFilter) constantKeyframeAnimation.getValue());
        }
        BaseKeyframeAnimation2<Float, Float> baseKeyframeAnimation24 = blurAnimation;
        if (baseKeyframeAnimation24 != null) {
            float floatValue = ((Float) baseKeyframeAnimation24.getValue()).floatValue();
            // A zero radius removes the mask filter. A non-zero radius equal to lastBlurRadius
            // keeps the filter already on the paint.
            if (floatValue == 0.0f) {
                paint.setMaskFilter(null);
            } else if (floatValue != lastBlurRadius) {
                paint.setMaskFilter(new BlurMaskFilter(floatValue, BlurMaskFilter.Blur.NORMAL));
            }
            lastBlurRadius = floatValue;
        }
        // Opacity is a percentage scaled by the parent alpha: parentAlpha 200 with opacity 50
        // gives 200 * 0.5 = 100 before PointFUtils.clamp.
        float intValue = ((Integer) opacityAnimation.getValue()).intValue() / 100.0f;
        paint.setAlpha(PointFUtils.clamp((int) (parentAlpha * intValue)));
        if (shadow != null) {
            // The shadow gets opacity on a 0 to 255 scale without parentAlpha; opacity 50 gives
            // (int) 127.5 = 127.
            shadow.a((int) (intValue * 255.0f), paint);
        }
        canvas.drawPath(path, paint);
        AsyncUpdates asyncUpdatesAfter = LottieProvider.asyncUpdates;
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int i2, ArrayList arrayList, KeyPath keyPath2) {
        PointFUtils.resolveKeyPath(keyPath, i2, arrayList, keyPath2, this);
    }

    @Override
    public final void addValueCallback(TextKeyframeAnimation animation, Object obj) {
        PointF pointF = DrawingDefaults.originPoint;
        // Keys are compared by reference. Integer.valueOf(4) returns the cached small-integer
        // instance, so this matches a caller that boxed 4 the same way.
        if (obj == Integer.valueOf(4)) {
            opacityAnimation.setValueCallback(animation);
            return;
        }
        ColorFilter colorFilter = DrawingDefaults.defaultColorFilter;
        com.airbnb.lottie.model.layer.BaseLayer baseLayer = layer;
        // A new color filter replaces any earlier one: the previous animation goes to baseLayer.q
        // before the new one goes to baseLayer.g.
        if (obj == colorFilter) {
            ConstantKeyframeAnimation constantKeyframeAnimation = colorFilterAnimation;
            if (constantKeyframeAnimation != null) {
                baseLayer.q(constantKeyframeAnimation);
            }
            ConstantKeyframeAnimation constantKeyframeAnimation2 = new ConstantKeyframeAnimation(animation, null);
            colorFilterAnimation = constantKeyframeAnimation2;
            constantKeyframeAnimation2.addListener(this);
            baseLayer.g(colorFilterAnimation);
            return;
        }
        if (obj == DrawingDefaults.emptyIntegerArray) {
            ConstantKeyframeAnimation constantKeyframeAnimation4 = gradientColorsAnimation;
            if (constantKeyframeAnimation4 != null) {
                baseLayer.q(constantKeyframeAnimation4);
            }
            // Both caches are emptied because their shaders were built from the old colors and
            // would otherwise still be returned for matching keys.
            linearGradientCache.clear();
            radialGradientCache.clear();
            ConstantKeyframeAnimation constantKeyframeAnimation5 = new ConstantKeyframeAnimation(animation, null);
            gradientColorsAnimation = constantKeyframeAnimation5;
            constantKeyframeAnimation5.addListener(this);
            baseLayer.g(gradientColorsAnimation);
            return;
        }
        if (obj == DrawingDefaults.sizeLarge) {
            // An existing blur animation only takes the new callback. Only when none exists is a
            // constant animation created, given this listener and passed to baseLayer.g.
            BaseKeyframeAnimation2<Float, Float> baseKeyframeAnimation2 = blurAnimation;
            if (baseKeyframeAnimation2 != null) {
                baseKeyframeAnimation2.setValueCallback(animation);
                return;
            }
            ConstantKeyframeAnimation constantKeyframeAnimation3 = new ConstantKeyframeAnimation(animation, null);
            blurAnimation = constantKeyframeAnimation3;
            constantKeyframeAnimation3.addListener(this);
            baseLayer.g(blurAnimation);
        }
    }

    @Override
    public final void computeBounds(RectF rectF, Matrix matrix, boolean z) {
        Path path = this.path;
        path.reset();
        for (int i2 = 0; i2 < pathContents.size(); i2++) {
            path.addPath(((PathContent) pathContents.get(i2)).j(), matrix);
        }
        path.computeBounds(rectF, false);
        // The bounds grow by 1 on each side, so (10, 10, 20, 20) becomes (9, 9, 21, 21).
        rectF.set(rectF.left - 1.0f, rectF.top - 1.0f, rectF.right + 1.0f, rectF.bottom + 1.0f);
    }

    @Override
    public final String getName() {
        return name;
    }

    // Hash of the quantized progress of the point and color animations
    public final int cacheKey() {
        float f2 = startPointAnimation.progress;
        int i2 = cacheSteps;
        // Progress is rounded to the nearest step; with cacheSteps 10, a progress of 0.34 becomes
        // 3.
        int round = Math.round(f2 * i2);
        int round2 = Math.round(endPointAnimation.progress * i2);
        int round3 = Math.round(colorStopsAnimation.progress * i2);
        // Each non-zero step multiplies the key by 31 and by the step, and a zero step leaves the
        // key as it is. Steps 3, 5 and 0 give 17 * 31 * 3 = 1581, then 1581 * 31 * 5 = 245055,
        // which is returned. The arithmetic is in int and wraps on overflow.
        int i3 = 17;
        if (round != 0) {
            i3 = 17 * 31 * round;
        }
        if (round2 != 0) {
            i3 = i3 * 31 * round2;
        }
        return round3 != 0 ? i3 * 31 * round3 : i3;
    }

    /**
     * Returns the input unchanged when there is no gradient-colors override, and otherwise the
     * override's values.
     */
    public final int[] resolveColors(int[] iArr) {
        ConstantKeyframeAnimation constantKeyframeAnimation = gradientColorsAnimation;
        if (constantKeyframeAnimation != null) {
            Integer[] numArr = (Integer[]) constantKeyframeAnimation.getValue();
            // With equal lengths the override is written into the given array itself, which in
            // draw is the lookup table's values array. With different lengths a new array is
            // returned and the table is left untouched.
            if (iArr.length == numArr.length) {
                for (int i2 = 0; i2 < iArr.length; i2++) {
                    iArr[i2] = numArr[i2].intValue();
                }
            } else {
                iArr = new int[numArr.length];
                for (int i3 = 0; i3 < numArr.length; i3++) {
                    iArr[i3] = numArr[i3].intValue();
                }
            }
        }
        return iArr;
    }
}
