/*
 * Lottie content model holding a name, position keyframes, a size animation, and hidden and
 * reversed flags. toContent turns it into an EllipseContent bound to the drawable and layer,
 * passing itself as the model.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;

public final class ShapeRepeater implements ContentModel {
    public final boolean hidden;
    public final String name;
    public final boolean reversed;
    public final Keyframes<PointF, PointF> position;
    public final PointValueAnimation size;

    public ShapeRepeater(String name, Keyframes<PointF, PointF> position, PointValueAnimation size, boolean hidden, boolean reversed) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.hidden = hidden;
        this.reversed = reversed;
    }

    @Override
    public final TreeNode toContent(LottieDrawable lottieDrawable, LottieComposition lottieComposition, com.airbnb.lottie.model.layer.BaseLayer layer) {
        return new EllipseContent(lottieDrawable, layer, this);
    }
}
