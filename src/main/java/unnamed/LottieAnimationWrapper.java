/*
 * Keeps an opacity animation and, when asked for animation content, builds a
 * LottieAnimationContent for the given drawable and layer that refers back to this wrapper.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;

public final class LottieAnimationWrapper implements ContentFactory {
    public final Keyframes<Float, Float> opacityAnimation;

    public LottieAnimationWrapper(String str, AnimatableFloatValue animatableFloatValue) {
        this.opacityAnimation = animatableFloatValue;
    }

    @Override
    public TreeNode createAnimation(LottieDrawable drawable, LottieComposition composition, com.airbnb.lottie.model.layer.BaseLayer layer) {
        return new LottieAnimationContent(drawable, layer, this);
    }
}
