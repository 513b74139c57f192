/*
 * Composable lambda that draws the close button and keeps its click callback in the composer's
 * remembered slot. A new OnCloseReference is built only when the CloseHandler has changed or
 * nothing is remembered yet; otherwise the stored instance is reused.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CloseButtonContent implements Function2 {
    public final CloseHandler onClose;

    public CloseButtonContent(CloseHandler _onClose) {
        onClose = _onClose;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        Composer composer1 = (Composer)composer;
        // When these two low bits equal 2 and the composer reports skipping, the whole group is
        // skipped instead of being drawn again.
        int i1 = ((Number)i).intValue() & 3;
        if((i1 == 2) && composer1.getSkipping()) {
            composer1.skipToGroupEnd();
        } else {
            composer1.startReplaceGroup(5004770);
            CloseHandler onClose = this.onClose;
            boolean changed = composer1.changed(onClose);
            Object probablyCallback = composer1.rememberedValue();

            // Empty marks a slot with nothing stored yet. The new reference is written back so
            // that later passes with the same handler reuse it.
            if(changed || probablyCallback == Composer.Companion.Empty) {
                int i2 = 0;
                probablyCallback = new OnCloseReference(i2, onClose, CloseHandler.class, "onClose", "onClose()V", i2);
                composer1.updateRememberedValue(probablyCallback);
            }

            FunctionModifiers callback = (FunctionModifiers)probablyCallback;
            composer1.endReplaceGroup();
            int i3 = 0;
            CloseButtonComposables.closeButton((Function0)callback, composer1, i3);
        }

        return Unit.INSTANCE;
    }
}
