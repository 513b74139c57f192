/*
 * Lottie content model for a named shape path. It holds its index, its animatable shape data and a
 * reversed flag, and turns into ShapeContent for a layer.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

public final class ShapePathSpec implements ContentModel {

    public final AnimatableShape data;
    public final int index;
    public final String name;
    public final boolean reversed;

    public ShapePathSpec(String name, int index, AnimatableShape data, boolean reversed) {
        this.name = name;
        this.index = index;
        this.data = data;
        this.reversed = reversed;
    }

    @Override
    public final TreeNode createContent(LottieDrawable lottieDrawable, LottieComposition lottieComposition, BaseLayer layer) {
        // The composition argument is not used. The new content receives this model, so it reads
        // the name, data and reversed flag from it.
        return new ShapeContent(lottieDrawable, layer, this);
    }

    @Override
    public final String toString() {
        // Yields text of the form "ShapePath{name=N, index=I}". The data and the reversed flag are
        // left out.
        return StringBuilders.appendClosing(new StringBuilder("ShapePath{name=").append(this.name).append(", index="), this.index, '}');
    }
}
