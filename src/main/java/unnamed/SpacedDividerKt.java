/*
 * A composable that draws a Divider inside a restart group. It skips the drawing when the changed
 * bits allow it and the composer is skipping. At the end it registers SpacedDividerRestartLambda
 * so that the group can be run again with the modifier and the flags.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class SpacedDividerKt {
    public static final void SpacedDivider(Modifier modifier, ComposeContext composer, int changed) {
        ComposeContextImpl restartComposer = composer.startRestartGroup(169540350);
        // changed is ORed with 6 first, so the test only depends on bit 0: changed 0 gives (6 & 3)
        // = 2 and can skip, while changed 1 gives 3 and always draws; drawing also happens
        // whenever getSkipping is false.
        if ((((changed | 6) & 3) != 2) || !restartComposer.getSkipping()) {
            Modifier.a companion = Modifier.a.a;
            DividerComposable.Divider(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.f(ComposeUtils.withAlpha(androidx.compose.foundation.layout.e.b(companion, 1), 0.88f).n(androidx.compose.foundation.layout.e.a_3), 16, 0.0f, 2), ((ColorValue) ((RegisterBank) restartComposer.consume(ThemeLocals.COLORS)).dividerColor.getValue()).value, androidx.compose.ui.graphics.f.a), 0L, 0.0f, 0.0f, restartComposer, 0);
            // The divider is built from the companion modifier, and that companion, not the passed
            // modifier, is what the restart lambda receives after drawing.
            modifier = companion;
        } else {
            restartComposer.skipToGroupEnd();
        }
        ConstraintJob endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new SpacedDividerRestartLambda(modifier, changed);
        }
    }
}
