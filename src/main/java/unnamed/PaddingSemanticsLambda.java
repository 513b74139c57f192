/*
 * Records four padding values, each wrapped as Dp, into a scope's inspector properties under the
 * keys start, top, end and bottom.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PaddingSemanticsLambda extends Lambda implements Function1 {
    public final float bottom;
    public final float end;
    public final float start;
    public final float top;

    public PaddingSemanticsLambda(float start, float top, float end, float bottom) {
        // An arity of 1 matches Function1, because invoke takes the single scope argument.
        super(1);
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public final Object invoke(Object arg) {
        SemanticsScope scope = (SemanticsScope) arg;
        InspectorProperties properties = scope.properties;
        // Each value is stored under a fixed key name, so calling this again on the same
        // properties sets the same four keys again.
        properties.set(new Dp(this.start), "start");
        properties.set(new Dp(this.top), "top");
        properties.set(new Dp(this.end), "end");
        properties.set(new Dp(this.bottom), "bottom");
        return Unit.INSTANCE;
    }
}
