/*
 * Adapts a stored content function and its scope to a two-argument function that takes a Composer
 * and an integer of change bits, and forwards the scope to the content when it runs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentSlotLambda extends LambdaBase implements Function2 {

    public final ThemeColors2 content;
    public final ContentScope scope;

    public ContentSlotLambda(ThemeColors2 content, ContentScope scope) {
        super(2);

        this.content = content;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();

        // The content runs only when composer.A returns true; its arguments are bit 0 of changed
        // and whether the low two bits differ from 2. Otherwise w() is called in its place. For
        // example, changed 2 passes A(0, false).
        if (composer.A(changed & 1, (changed & 3) != 2)) {
            // The content is always handed 0 as its own change value.
            Integer num = 0;

            this.content.invoke(this.scope, composer, num);
        } else {
            composer.w();
        }

        return Unit.INSTANCE;
    }
}
