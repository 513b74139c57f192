/*
 * Adapts a two-argument draw block to a one-argument function: invoke casts its argument to
 * PathBuilderNative, calls the block with null as the second argument and returns Unit, which lets
 * AndroidViewLayer.discard record drawBlock.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DrawBlockAdapter extends LambdaBase implements Function1 {
    public final Function2<PathBuilderNative, GraphicsLayerOutline, Unit> drawBlock;

    public DrawBlockAdapter(Function2<? super PathBuilderNative, ? super GraphicsLayerOutline, Unit> function2) {
        super(1);
        this.drawBlock = (Function2<PathBuilderNative, GraphicsLayerOutline, Unit>) function2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        PathBuilderNative canvas = (PathBuilderNative) p0;
        this.drawBlock.invoke(canvas, null);
        return Unit.INSTANCE;
    }
}
