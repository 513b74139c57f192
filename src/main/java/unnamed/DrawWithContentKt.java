/*
 * A composable that emits a layout whose modifier is the given modifier combined with the draw
 * callback through androidx.compose.ui.draw.a.a. It skips emitting when the change bits show both
 * arguments unchanged. When the composer returns a restart scope, it stores a lambda there that
 * calls this function again with the same arguments.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Emits a layout for the given modifier that draws with the given callback.
 */
public final class DrawWithContentKt
{
    public static final void drawWithContent(final Modifier modifier, final Function1<? super DrawScopeExtensions, Unit> function1, final Composer composer, final int changed) {
        final ComposerImpl group = composer.n(-932836462);
        int modifierFlag;
        // The modifier slot bits are 4 when the composer reports the modifier as changed and 2
        // otherwise; the callback uses 32 or 16 in the same way.
        if (group.J((Object)modifier)) {
            modifierFlag = 4;
        }
        else {
            modifierFlag = 2;
        }
        final int dirty = modifierFlag | changed | (group.k(function1) ? 32 : 16);
        // The layout is emitted unless the masked bits equal 0x12. For example, an unchanged
        // modifier (2), an unchanged callback (16) and changed 0 give 0x12, so group.w() runs
        // instead. A changed callback gives 0x22, and the layout is emitted.
        if (group.A(dirty & 0x1, (dirty & 0x13) != 0x12)) {
            SharedLock.emitLayout(group, androidx.compose.ui.draw.a.a(modifier, function1));
        }
        else {
            group.w();
        }
        // When V() returns null, no restart lambda is registered.
        final ConstraintJob scope = group.V();
        if (scope != null) {
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                @Override
                public final Object invoke(final Object o, final Object o2) {
                    final Composer restartComposer = (Composer)o;
                    ((Number)o2).intValue();
                    // On re-entry, the call passes RecomposeFlags.update(1) as changed instead of
                    // the original bits.
                    DrawWithContentKt.drawWithContent(modifier, function1, restartComposer, RecomposeFlags.update(1));
                    return Unit.INSTANCE;
                }
            }
            scope.content = new RestartLambda();
        }
    }
}
