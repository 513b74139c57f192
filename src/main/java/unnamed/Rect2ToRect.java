/*
 * Copies left, top, right and bottom from a Rect2 into a new Rect, field for field; RectToRect2
 * does the reverse.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Rect2ToRect extends LambdaBase implements Function1 {
    public static final Rect2ToRect INSTANCE = new Rect2ToRect(1);

    @Override
    public final Object invoke(Object v) {
        Rect2 c = (Rect2) v;
        return new Rect(c.left, c.top, c.right, c.bottom);
    }

    public Rect2ToRect(int arity) {
        super(arity);
    }
}
