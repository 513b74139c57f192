/*
 * Composable lambda that runs the stored content with the stored scope when composer.A accepts the
 * changed flags, and calls composer.w otherwise.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposeLambda extends lq4 implements Function2 {
    public final s71 content;
    public final ct7 scope;

    public ComposeLambda(s71 content, ct7 scope) {
        super(2);
        this.content = content;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        r81 composer = (r81) obj;
        int intValue = ((Number) obj2).intValue();
        if (composer.A(intValue & 1, (intValue & 3) != 2)) {
            // Content always gets the fixed flags 6 rather than a value derived from intValue.
            this.content.invoke(this.scope, composer, 6);
        } else {
            composer.w();
        }
        return ie9.a;
    }
}
