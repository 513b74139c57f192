/*
 * Copies left, top, right and bottom from a Rect into a new Rect2, field for field; Rect2ToRect
 * does the reverse.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class RectToRect2 extends LambdaBase implements Function1 {
    public static final RectToRect2 INSTANCE = new RectToRect2(1);

    @Override
    public final Object invoke(Object v) {
        Rect c = (Rect) v;
        return new Rect2(c.left, c.top, c.right, c.bottom);
    }

    public RectToRect2(int arity) {
        super(arity);
    }
}
