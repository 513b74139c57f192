/*
 * Compose function that draws its content inside one layout node, whose modifier starts from the
 * given one, is clipped to ContentShapes.shape and is painted with the background colour. It
 * follows the composer's protocol in order. First it opens a restart group and skips the body when
 * the inputs are unchanged. Next it resolves defaults, then creates or reuses a node and sets its
 * measure policy, local values, key hash and modifier before running the content. On exit it
 * registers a restart lambda that captures the arguments for recomposition.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode$a;

public final class BackgroundBoxKt {
    public static final void render(Modifier modifier, long backgroundColor, float backgroundRadius,
            ThemeColors2 content, UiComposer composer, int changed) {
        UiComposerImpl composer2 = composer.startRestartGroup(-281042281);

        int modifierDirty;
        if (composer2.changed(modifier)) {
            modifierDirty = 4;
        } else {
            modifierDirty = 2;
        }

        int colorDirty = composer2.changedLong(backgroundColor) ? 32 : 16;
        // Skips only when the masked bits equal 1170 and the composer is skipping. For example, an
        // unchanged modifier (2) and colour (16) plus 0x180 mask to 146, so `changed` must add the
        // 0x400 bit and keep bit 1 clear.
        if ((((modifierDirty | changed | colorDirty | 0x180) & 0x493) == 1170)
                && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            composer2.startDefaults();

            if ((changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
            } else {
                // The radius argument is replaced by 40 unless bit 1 of changed is set and the
                // defaults are still valid, so a caller's value normally has no effect.
                backgroundRadius = 40;
            }
            composer2.endDefaults();
            Modifier rendrModifier = androidx.compose.foundation.layout.e.f(androidx.compose.foundation.a.b(
                    Clipping.clip(androidx.compose.foundation.layout.e.d(modifier, backgroundRadius), ContentShapes.shape),
                    backgroundColor, androidx.compose.ui.graphics.f.a));

            LayoutMeasurer measurePolicyC = BoxLayoutKt.measurePolicyFor(LayoutAlignment.Presets.defaultAlignment, false);
            int compKeyHashCode = composer2.compositeKeyHash;

            LocalValuesMap localValues = composer2.currentLocalValues();
            Modifier startRestrtMod = androidx.compose.ui.c.c(composer2, rendrModifier);

            ComposeNodes.companion.getClass();
            LayoutNode$a nodeFactory = ComposeNodes.Companion.nodeFactory;
            composer2.startNode();

            if (composer2.inserting) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            NodeSetter.set(composer2, measurePolicyC, ComposeNodes.Companion.setMeasurePolicy);
            NodeSetter.set(composer2, localValues, ComposeNodes.Companion.setLocalValues);

            ComposeNodes.Companion.KeyHashSetter keyHashSetter = ComposeNodes.Companion.setCompositeKeyHash;

            // The key hash is written only on first insertion or when the remembered value
            // differs, so an unchanged node is not updated again on recomposition.
            if (composer2.inserting
                    || !ParamChecks.areEqual(composer2.rememberedValue(), compKeyHashCode)) {
                KeyHashUpdater.update(compKeyHashCode, composer2, compKeyHashCode, keyHashSetter);
            }
            NodeSetter.set(composer2, startRestrtMod, ComposeNodes.Companion.setModifier);

            content.invoke(composer2, 6);
            composer2.endNode(true);
        }
        ConstraintJob restartScope = composer2.endRestartGroup();

        if (restartScope != null) {
            // Captures the radius after the defaults step, so a restarted call receives the
            // resolved value rather than the caller's.
            restartScope.updateScope =
                    new ModifierLambda(modifier, backgroundColor, backgroundRadius, content, changed);
        }
    }
}
