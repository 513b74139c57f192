/*
 * Immutable description of a gradient fill inside a Lottie shape: gradient type, path fill rule,
 * color stops, start and end points, an end-point override, a name and a hidden flag. toContent
 * turns it into a GradientFillContent for the given drawable, composition and layer, passing this
 * object so that content reads its settings from these fields.
 */
package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.GradientType;

public final class GradientFillData implements ShapeContentModel {
    public final ColorStopsValue colorStops;
    public final GradientType gradientType;
    public final Path.FillType fillType;
    public final PairListProvider startPoint;
    public final PointValueAnimation endPoint;
    public final PointValueAnimation endPointOverride;
    public final String name;
    public final boolean hidden;

    /**
     * The name comes first in the parameter list but is stored last; values are kept as given,
     * with no null checks.
     */
    public GradientFillData(String str, GradientType type, Path.FillType fillType, ColorStopsValue colorStops,
                     PairListProvider startPoint, PointValueAnimation endPoint, PointValueAnimation endPointOverride,
                     boolean hidden) {
        this.gradientType = type;
        this.fillType = fillType;
        this.colorStops = colorStops;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.endPointOverride = endPointOverride;
        this.name = str;
        this.hidden = hidden;
    }

    @Override
    public final TreeNode toContent(
            LottieDrawable drawable,
            LottieComposition composition,
            com.airbnb.lottie.model.layer.BaseLayer baseLayer) {
        return new GradientFillContent(drawable, composition, baseLayer, this);
    }
}
