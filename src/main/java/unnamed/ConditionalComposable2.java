/*
 * Composable body that emits the optional content inside a replace group and then always emits the
 * fallback; when the composer reports that the call can be skipped, it skips the whole group
 * instead.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ConditionalComposable2 extends LambdaBase implements Function2 {
    public final Function2<UiComposer, Integer, kotlin.Unit> content;
    public final ContentLambda fallback;

    public ConditionalComposable2(Function2 function2, ContentLambda contentLambda) {
        super(2);
        this.content = function2;
        this.fallback = contentLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        int intValue = ((Number) obj2).intValue();
        Integer num = 0;
        // Bit 0 of the flags, and whether the low two bits equal 2, decide this: flags 2 give
        // shouldExecute(0, false) and flags 3 give (1, true).
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            Function2<UiComposer, Integer, kotlin.Unit> function2 = this.content;
            if (function2 == null) {
                // Each branch opens its own group key, and the single endReplaceGroup below closes
                // whichever group was opened.
                composer.startReplaceGroup(-1324738946);
            } else {
                composer.startReplaceGroup(1481287139);
                function2.invoke(composer, num);
            }
            composer.endReplaceGroup();
            this.fallback.invoke(composer, num);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
