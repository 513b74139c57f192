/*
 * Draws a badge in Compose. With no text it shows a plain surface filled with the theme's badge
 * color; otherwise it shows the text through BadgeNumber in that color, with semantics cleared and
 * replaced. Flag bits in i track which arguments changed, bits in i2 mark defaulted arguments, and
 * the restart group lets the runtime call the function again with the same arguments.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.ClearAndSetSemanticsElement;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;

public final class BadgeKt {
    public static final void Badge(Modifier modifier, long j, String str, Composer composer, int i, int i2) {
        Composer2 composerImpl = composer.startRestartGroup(491028890);
        int i3;
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = (composerImpl.changed(modifier) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        int i4 = i3 | 48;
        if ((i2 & 4) != 0) {
            i4 = i3 | 432;
        } else if ((i & 384) == 0) {
            i4 |= composerImpl.changed(str) ? 256 : 128;
        }
        int i5 = i4 | 3072;
        // Skipping is allowed only when modifier reports 2 and str reports 128, both meaning
        // unchanged. Example: i5 = 2|48|128|3072 = 3250, and 3250 & 1171 = 1170, so an idle
        // composer skips; if str changed, 256 replaces 128, the masked value is 1042 and the body
        // runs.
        if ((i5 & 1171) != 1170 || !composerImpl.getSkipping()) {
            if ((i2 & 1) != 0) {
                modifier = Modifier.a.a;
            }
            long j2 = PackedValues.UNSPECIFIED;
            if ((i2 & 4) != 0) {
                str = null;
            }
            if (str == null || str.length() == 0) {
                composerImpl.startReplaceableGroup(544206174);
                RoundedShape shape = RoundedShapes.DEFAULT;
                long j3 = ((ColorValue) ((RegisterBank) composerImpl.consume(LocalRegisterBank.INSTANCE)).badgeColor.getValue()).value;
                SurfaceBoxKt.SurfaceBox(androidx.compose.foundation.layout.e.d(androidx.compose.ui.platform.d.a(modifier, "badge"), 8), shape, j3, 0L, 0.0f, ComposableSingletons.emptyContent, composerImpl, 1572864, 56);
                composerImpl.endReplaceableGroup(false);
            } else {
                composerImpl.startReplaceableGroup(544448563);
                long j4 = ((ColorValue) ((RegisterBank) composerImpl.consume(LocalRegisterBank.INSTANCE)).badgeColor.getValue()).value;
                Modifier modifier2 = androidx.compose.ui.platform.d.a(modifier, "badge_number");
                composerImpl.startReplaceableGroup(-1922093728);
                // Because i5 always carries 3072, the masked value is 3072 or 7168 and never 2048,
                // so the clearer is built on first composition and then reused from the remembered
                // slot.
                boolean changed = (i5 & 7168) == 2048;
                Object obj = composerImpl.rememberedValue();
                if (changed || obj == Composer.Companion.Empty) {
                    obj = new SemanticsClearer();
                    composerImpl.updateRememberedValue(obj);
                }
                Function1 function1 = (Function1) obj;
                composerImpl.endReplaceableGroup(false);
                AtomicInteger atomicInteger = ClipModifierFactory.ids;
                BadgeNumberKt.BadgeNumber(modifier2.n(new ClearAndSetSemanticsElement(function1)), j4, 0L, ConstraintStateUtils.updateTracker(1650949227, new BadgeNumberContent(str, j2), composerImpl), composerImpl, 3072);
                composerImpl.endReplaceableGroup(false);
            }
            j = j2;
        } else {
            composerImpl.skipToGroupEnd();
        }
        ConstraintJob endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Stores a re-invocation with the same arguments so that a later recomposition can run
            // Badge again.
            endRestartGroup.block = new ComposableInvoker(modifier, j, str, i, i2);
        }
    }
}
