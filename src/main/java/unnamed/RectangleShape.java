/*
 * Immutable Lottie shape model for a rectangle: animated position and size, a corner radius, a
 * name and a reversed flag. createContent turns it into a RectangleContent drawn for a given
 * drawable and layer.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

public final class RectangleShape implements ContentFactory {

    public final String name;
    public final Keyframes<PointF, PointF> position;
    public final Keyframes<PointF, PointF> size;
    public final CornerRadiusValue cornerRadius;
    public final boolean reversed;

    public RectangleShape(
            String name,
            Keyframes position,
            PointValueAnimation size,
            CornerRadiusValue cornerRadius, boolean reversed) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.cornerRadius = cornerRadius;
        this.reversed = reversed;
    }

    /**
     * Name, corner radius and reversed flag are left out, so two shapes can print the same yet
     * differ.
     */
    public String toString() {
        return "RectangleShape{"
                + "position="
                + position
                + ", size="
                + size
                + '}';
    }

    @Override
    public TreeNode createContent(LottieDrawable drawable, LottieComposition composition, BaseLayer layer)
    {
        // Makes a new RectangleContent on each call, all sharing this one model.
        return new RectangleContent(drawable, layer, this);
    }
}
