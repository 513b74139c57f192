/*
 * Builds a color filter that tints with a theme color resolved from the tint request's view
 * context. SRC_ATOP keeps the drawn content's alpha and replaces its color, and the keyframe
 * argument is not read.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;

import com.lordalin.mistica.feedback.screen.view.FeedbackScreenView;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackTintColorFilterProvider extends TextKeyframeAnimation {
    public final TintRequest tintRequest;

    public FeedbackTintColorFilterProvider(TintRequest tintRequest) {
        this.tintRequest = tintRequest;
    }

    @Override
    public final Object createColorFilter(TextKeyframe<Object> keyframe) {
        TintRequest tintRequest = this.tintRequest;
        View view = tintRequest.view;
        int themeAttr = tintRequest.themeAttr;
        int i = FeedbackScreenView.V;
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The theme attribute is resolved again on each call, so the color follows the view's
        // current context theme.
        int color = ThemeColorResolver.resolveColor(context, themeAttr);
        return new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }
}
