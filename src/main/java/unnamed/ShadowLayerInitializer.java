/*
 * Function object that copies settings from a ShadowGraphicsLayerElement into the scope it is
 * invoked with, then returns Unit.
 */
package unnamed;
import kotlin.Unit;

import androidx.compose.ui.draw.ShadowGraphicsLayerElement;

import kotlin.jvm.functions.Function1;

public final class ShadowLayerInitializer extends LambdaBase implements Function1 {
    public final ShadowGraphicsLayerElement $element;

    public ShadowLayerInitializer(ShadowGraphicsLayerElement shadowGraphicsLayerElement) {
        super(1);
        this.$element = shadowGraphicsLayerElement;
    }

    @Override
    public final Object invoke(Object obj) {
        DensityScope scope = (DensityScope) obj;
        ShadowGraphicsLayerElement shadowGraphicsLayerElement = this.$element;
        // Field a is converted to pixels through the scope's toPx before being set; the other
        // fields are passed through unchanged.
        scope.setY(scope.toPx(shadowGraphicsLayerElement.a));
        scope.setContent(shadowGraphicsLayerElement.d);
        scope.setVisible(shadowGraphicsLayerElement.f);
        scope.onFling(shadowGraphicsLayerElement.g);
        scope.onDragStart(shadowGraphicsLayerElement.h);
        return Unit.INSTANCE;
    }
}
