/*
 * Compose-style function that emits one layout node whose modifier chain clips and paints
 * backgroundImagePainter, and that skips its body when the composer reports nothing relevant
 * changed. It first builds a dirty bit mask from the caller's changed and defaults flags plus
 * per-argument change checks. It then asks shouldExecute whether to run. When it runs, it resolves
 * default arguments, builds the modifier, creates or reuses the node, and sets the node's measure
 * policy, density and modifier. The restart group opened first is closed last, and the scope it
 * returns receives a block holding the arguments.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import kotlin.jvm.internal.Intrinsics;

public final class BackgroundLayoutKt {

    public static final void drawBackgroundLayout(final ScaledPainter backgroundImagePainter,
                                                  final Modifier modifier,
                                                  Alignment contentAlignment,
                                                  ContentScale contentScale,
                                                  float alpha,
                                                  ColorFilterHolder colorFilterHolder,
                                                  Composer composer,
                                                  final int changed, final int defaults) {
        ComposerImpl composerImpl = composer.startRestartGroup(1142754848);
        // Each argument owns a group of bits in dirty. For the painter, 4 is ORed in when the
        // composer reports it changed and 2 when not, on top of the caller's changed bits.
        int dirty = (composerImpl.changed(backgroundImagePainter) ? 4 : 2) | changed;

        // A slot is re-checked only when the caller left its bits at zero; 0x30 and 0x180 cover
        // the next two slots.
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(null) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(modifier) ? 256 : 128;
        }
        // 0xc00 is ORed in unconditionally for the next slot, with no change check.
        int dirtyWithAlignment = dirty | 0xc00;
        int contentScaleDefault = defaults & 0x10;
        ContentScale scale;

        // Bit 0x10 of defaults means contentScale was not supplied. Its slot is then filled with
        // 0x6c00, and the value becomes ContentScale.Fit once the body runs.
        if (contentScaleDefault != 0) {
            dirtyWithAlignment = dirty | 0x6c00;
            scale = contentScale;
        }
        else if ((changed & 0x6000) == 0) {
            scale = contentScale;
            dirtyWithAlignment |= composerImpl.changedInstance(contentScale) ? 16384 : 8192;
        }
        else {
            scale = contentScale;
        }

        int dirtyWithAlpha = 0x30000 | dirtyWithAlignment;
        int colorFilterDefault = defaults & 0x40;
        int dirtyAll;
        ColorFilterHolder colorFilter;

        // Bit 0x40 of defaults means colorFilterHolder was not supplied; it becomes null inside
        // the body.
        if (colorFilterDefault != 0) {
            dirtyAll = dirtyWithAlignment | 0x1b0000;
            colorFilter = colorFilterHolder;
        }
        else {
            colorFilter = colorFilterHolder;
            dirtyAll = dirtyWithAlpha | (composerImpl.changedInstance(colorFilterHolder) ? 1048576 : 524288);
        }

        Alignment alignment;
        // The second argument is true whenever the bits under mask 0x92493 differ from 0x92492
        // (599186). For example, if the painter reports changed, its slot carries 4 instead of 2,
        // so bit 0x2 is clear, the masked value differs, and the body runs.
        if (composerImpl.shouldExecute(dirtyAll & 1, (0x92493 & dirtyAll) != 599186)) {
            scale = contentScaleDefault != 0 ? ContentScale.Companion.Fit : scale;
            colorFilter = colorFilterDefault != 0 ? null : colorFilter;

            composerImpl.startReplaceableGroup(1040583841);
            composerImpl.endReplaceableGroup(false);

            // The caller's modifier is extended and clipped, then given the painter with the
            // resolved scale and color filter and a fixed 1.0f alpha.
            Modifier modifierClipped = ModifierUtils.clip(modifier.then(Modifier.a.a));
            Modifier backgroundModifier = androidx.compose.ui.draw.b.a(
                    modifierClipped,
                    backgroundImagePainter,
                    scale,
                    1.0f,
                    colorFilter,
                    2
            );

            // The compound key hash is read before the node starts, so the same value can be
            // compared with the remembered one below.
            int compoundKeyHash = composerImpl.compoundKeyHash;
            Modifier modifierFinal = androidx.compose.ui.c.c(composerImpl, backgroundModifier);

            Density2 dens = composerImpl.currentDensity();

            ComposeNodes.Companion.getClass();

            LayoutNode.a constructor = ComposeNodes.setters.constructor;

            composerImpl.startNode();

            // A new node is constructed only while the composer is inserting; otherwise the node
            // already at this position is reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            }
            else {
                composerImpl.useNode();
            }

            ComposeNodes.setters.Setter2 firstParam = ComposeNodes.setters.setter2;
            // The measure policy, density and final modifier are set on the node on every run of
            // the body.
            NodeSetter.set(composerImpl, ComposeLayout.measurePolicy, firstParam);
            NodeSetter.set(composerImpl, dens, ComposeNodes.setters.densitySetter);
            NodeSetter.set(composerImpl, modifierFinal, ComposeNodes.setters.modifierSetter);
            ComposeNodes.setters.Setter1 setter1 = ComposeNodes.setters.setter1;

            // The compound key hash is written only on insertion or when it differs from the
            // remembered value.
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), compoundKeyHash)) {
                Updater.update(compoundKeyHash, composerImpl, compoundKeyHash, setter1);
            }
            composerImpl.endReplaceableGroup(true);

            alignment = Alignment.Companion.Center;
            alpha = 1.0f;
        }
        else {
            composerImpl.skipToGroupEnd();
            alignment = contentAlignment;
        }

        // Only a non-null scope gets the block, which captures the values as resolved above
        // together with the original changed and defaults flags.
        ConstraintJob scope = composerImpl.endRestartGroup();

        if (scope != null) {
            scope.updateBlock = new BackgroundLayoutBlock(backgroundImagePainter, modifier, alignment, scale, alpha, colorFilter, changed, defaults);
        }
    }

}
