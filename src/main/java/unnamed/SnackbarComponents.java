/*
 * Composable functions built on Jetpack Compose that assemble a card with a message and an
 * optional action. ActionCard resolves theme-derived shape, colors and elevation and turns an
 * optional action label into action content. It hands both to DialogContent, which wraps them into
 * one surface body. IconSlot and TextAndAction emit layout nodes that host caller content;
 * TextAndAction places a text child and an action child under a remembered measure policy. Every
 * function opens a restart group and folds per-parameter change flags into an int to decide
 * whether to run or skip. On exit it registers a restart object holding its arguments, so the
 * group can be re-invoked.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode$a;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SnackbarComponents {
    /**
     * Spacing values used by the layouts below. PADDING and TEXT_SPACING go into the IconSlot box
     * modifier, PADDING and SMALL_SPACING into the TextAndAction outer modifier, and TEXT_SPACING
     * into its text child.
     */
    public static final float SMALL_SPACING = 8;
    public static final float TEXT_SPACING = 6;
    public static final float LARGE_SPACING = 30;
    /**
     * Aliases SMALL_SPACING, so the two always stay equal.
     */
    public static final float ICON_SPACING = SMALL_SPACING;
    public static final float MIN_HEIGHT = 48;
    public static final float PADDING = 16;
    public static final float MAX_HEIGHT = 68;

    /**
     * Emits a card for state. It resolves theme defaults, turns the state's action label into
     * optional action content, and passes everything, along with a message built from state, to
     * DialogContent.
     */
    public static final void ActionCard(TransitionState state, Modifier modifier, ShapeFactory shape, long backgroundColor, long contentColor, long actionColor, float elevation, Composer composer, int i) {
        Composer2 composer2 = composer.startRestartGroup(258660814);
        int i2;
        // Each parameter owns a 3-bit slot in i. When the caller left state's slot (bits 1-3) at
        // zero, the composer is asked and the slot is set to 4 if state changed or 2 if not. Bit 3
        // of i selects an instance comparison instead of changed.
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? composer2.changed(state) : composer2.changedInstance(state)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        int i3 = i2 | 0x1b0;
        if ((i & 0xc00) == 0) {
            i3 = i2 | 0x5b0;
        }
        if ((i & 0x6000) == 0) {
            i3 |= 0x2000;
        }
        if ((0x30000 & i) == 0) {
            i3 |= 0x10000;
        }
        int i4 = ((0x180000 & i) == 0 ? i3 | 0x80000 : i3) | 0xc00000;
        Modifier usedModifier;
        ShapeFactory usedShape;
        // The mask picks the low bit of every slot, and 4793490 is 0x492492, the value when every
        // slot reads unchanged. shouldExecute gets the force bit and whether the slots differ from
        // that value; when it declines, the group is skipped and the earlier output kept.
        if (composer2.shouldExecute(i4 & 1, (0x492493 & i4) != 4793490)) {
            composer2.startDefaults();
            int i5;
            // When bit 0 of i is set and the composer is not skipping, the defaults block is
            // skipped and the caller's modifier and shape are kept; otherwise all defaults below
            // are computed.
            if ((i & 1) != 0 && !composer2.getSkipping()) {
                composer2.skipToGroupEnd();
                usedModifier = modifier;
                usedShape = shape;
                // Clearing bits 10-21 drops the change slots of backgroundColor, contentColor,
                // actionColor and elevation, whose values may be replaced in the other branch.
                i5 = i4 & ~0x3ffc00;
            } else {
                CornerShape defaultShape = ((Shapes2) composer2.consume(ShapeLocals.LOCAL_SHAPES)).defaultShape;
                ProvidableLocal colorsKey = EnabledKey.LOCAL;
                // In this branch the colors, shape, elevation and modifier are set whatever the
                // arguments held. The background is the foreground at 0.8 alpha composited over
                // the background, and the content color is the background. In a light theme the
                // action color is the background at 0.6 alpha over the accent; otherwise it is the
                // accentVariant value.
                backgroundColor = FloatMath2.compositeOver(
                        ColorValue.withAlpha(((EnabledState) composer2.consume(colorsKey)).foreground(), 0.8F),
                        ((EnabledState) composer2.consume(colorsKey)).background());
                contentColor = ((EnabledState) composer2.consume(colorsKey)).background();
                EnabledState colors = (EnabledState) composer2.consume(colorsKey);
                if (colors.isLight()) {
                    long accent = colors.accent();
                    actionColor = FloatMath2.compositeOver(ColorValue.withAlpha(colors.background(), 0.6F), accent);
                } else {
                    actionColor = ((ColorValue) colors.accentVariant.getValue()).value;
                }
                i5 = ~0x3ffc00 & i4;
                elevation = 6;
                usedModifier = Modifier.a.a;
                usedShape = defaultShape;
            }
            composer2.endDefaults();
            String label = state.getActionLabel();
            ThemeColors2 action;
            // Both branches open and close a replace group with its own key, so gaining or losing
            // a label swaps that group instead of misaligning later groups. Without a label,
            // action stays null.
            if (label != null) {
                composer2.startReplaceGroup(1609221416);
                action = ConstraintStateUtils.updateTracker(1843479216, new ActionLabelContent(actionColor, state, label), composer2);
                composer2.end(false);
            } else {
                composer2.startReplaceGroup(1609519419);
                composer2.end(false);
                action = null;
            }
            DialogContent(androidx.compose.foundation.layout.d.d(usedModifier, 12), action, usedShape, backgroundColor, contentColor, elevation,
                    ConstraintStateUtils.updateTracker(-261845785, new ActionCardMessage(state), composer2), composer2,
                    i5 & 0x380 | 0xc00000 | i5 >> 3 & 0x380000);
        } else {
            composer2.skipToGroupEnd();
            usedModifier = modifier;
            usedShape = shape;
        }
        // A non-null scope means this group can be recomposed. The restart object keeps the
        // arguments in effect, including any defaults just computed, together with the original
        // flags i.
        Composer3 compositionTracker = composer2.endRestartGroup();
        if (compositionTracker != null) {
            compositionTracker.updateScope = new ActionCardRestart(state, usedModifier, usedShape, backgroundColor, contentColor, actionColor, elevation, i);
        }
    }

    /**
     * Wraps action and content into one body and renders it with VersionTable.surface, using the
     * given modifier, shape, colors and elevation.
     */
    public static final void DialogContent(Modifier modifier, Function2 action, ShapeFactory shape, long backgroundColor, long contentColor, float elevation, ThemeColors2 content, Composer composer, int i) {
        Composer2 composer2 = composer.startRestartGroup(-558258760);
        int i2;
        // Each slot the caller left at zero is filled from the composer. For example, action's
        // slot (mask 0x30) becomes 32 if the instance changed or 16 if not, and the third slot is
        // computed from a constant false.
        if ((i & 6) == 0) {
            i2 = (composer2.changed(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composer2.changedInstance(action) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i2 |= composer2.changed(false) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i2 |= composer2.changed(shape) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            i2 |= composer2.changed(backgroundColor) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            i2 |= composer2.changed(contentColor) ? 131072 : 65536;
        }
        if ((i & 0x180000) == 0) {
            i2 |= composer2.changed(elevation) ? 1048576 : 524288;
        }
        if ((0xc00000 & i) == 0) {
            i2 |= composer2.changedInstance(content) ? 8388608 : 4194304;
        }
        if (composer2.shouldExecute(i2 & 1, (0x492493 & i2) != 4793490)) {
            composer2.startDefaults();
            if ((i & 1) != 0 && !composer2.getSkipping()) {
                composer2.skipToGroupEnd();
            }
            composer2.endDefaults();
            ThemeColors2 body = ConstraintStateUtils.updateTracker(-2084221700, new ComposableWidgetContent(action, content), composer2);
            int i3 = i2 >> 6;
            // The shifts move this function's slots into the positions surface reads. i2 >> 6 &
            // 0x70 brings shape's bits 10-12 down to bits 4-6, surface's second slot, and the same
            // shift maps the two color slots into the next two.
            VersionTable.surface(modifier, shape, backgroundColor, contentColor, elevation, body, composer2,
                    0x180000 | i2 & 0xe | i3 & 0x70 | i3 & 0x380 | i3 & 0x1c00 | i2 >> 3 & 0x70000, 16);
        } else {
            composer2.skipToGroupEnd();
        }
        Composer3 compositionTracker = composer2.endRestartGroup();
        if (compositionTracker != null) {
            compositionTracker.updateScope = new DialogContentRestart(modifier, action, shape, backgroundColor, contentColor, elevation, content, i);
        }
    }

    /**
     * Emits an outer node with AlignedMeasurePolicy and, inside it, a box aligned TOP_START whose
     * modifier takes PADDING and TEXT_SPACING, then runs content inside that box.
     */
    public static final void IconSlot(ThemeColors2 content, Composer composer, int i) {
        Composer2 composer2 = composer.startRestartGroup(917397959);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer2.changedInstance(content) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if (composer2.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            int keyHash = composer2.compositeKeyHash;
            CompositionLocalMap localMap = composer2.currentCompositionLocalMap();
            Modifier.a baseModifier = Modifier.a.a;
            Modifier materialized = androidx.compose.ui.c.c(composer2, baseModifier);
            UiNode.companion.getClass();
            LayoutNode$a factory = UiNode.Companion.CONSTRUCTOR;
            // Each node is created while inserting and reused otherwise. It then gets its measure
            // policy, composition locals, key hash and modifier; the key hash is rewritten only on
            // insert or when the remembered one differs.
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            UiNode.Companion.MeasurePolicySetter setMeasurePolicy = UiNode.Companion.SET_MEASURE_POLICY;
            NodeUpdater.set(composer2, AlignedMeasurePolicy.instance, setMeasurePolicy);
            UiNode.Companion.LocalMapSetter setLocalMap = UiNode.Companion.SET_LOCAL_MAP;
            NodeUpdater.set(composer2, localMap, setLocalMap);
            UiNode.Companion.CompositeKeyHashSetter setKeyHash = UiNode.Companion.SET_COMPOSITE_KEY_HASH;
            if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), keyHash)) {
                NodeKeyUpdater.update(keyHash, composer2, keyHash, setKeyHash);
            }
            UiNode.Companion.ModifierSetter setModifier = UiNode.Companion.SET_MODIFIER;
            NodeUpdater.set(composer2, materialized, setModifier);

            Modifier paddedModifier = androidx.compose.foundation.layout.d.e(baseModifier, PADDING, TEXT_SPACING);
            MeasurePolicy boxPolicy = BoxLayoutKt.measurePolicy(Alignment.Companion.TOP_START, false);
            int boxKeyHash = composer2.compositeKeyHash;
            CompositionLocalMap boxLocalMap = composer2.currentCompositionLocalMap();
            Modifier boxModifier = androidx.compose.ui.c.c(composer2, paddedModifier);
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            NodeUpdater.set(composer2, boxPolicy, setMeasurePolicy);
            NodeUpdater.set(composer2, boxLocalMap, setLocalMap);
            if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), boxKeyHash)) {
                NodeKeyUpdater.update(boxKeyHash, composer2, boxKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer2, boxModifier, setModifier);
            // content receives only its own slot bits. The two end(true) calls close the inner
            // node and then the outer one, matching the two startNode calls.
            content.invoke(composer2, Integer.valueOf(i2 & 0xe));
            composer2.end(true);
            composer2.end(true);
        } else {
            composer2.skipToGroupEnd();
        }
        Composer3 compositionTracker = composer2.endRestartGroup();
        if (compositionTracker != null) {
            compositionTracker.updateScope = new IconSlotRestart(content, i);
        }
    }

    public static final void TextAndAction(ThemeColors2 text, Function2 action, Composer composer, int i) {
        Composer2 composer2 = composer.startRestartGroup(-534813202);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer2.changedInstance(text) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composer2.changedInstance(action) ? 32 : 16;
        }
        if (composer2.shouldExecute(i2 & 1, (i2 & 0x13) != 18)) {
            Modifier.a baseModifier = Modifier.a.a;
            Modifier paddedModifier = androidx.compose.foundation.layout.d.g(baseModifier, PADDING, 0.0F, SMALL_SPACING, 0.0F, 10);
            Object remembered = composer2.rememberedValue();
            // The measure policy is created once, on the first composition when the slot still
            // holds EMPTY. The same instance is reused afterwards, so the node's policy stays the
            // same object across recompositions.
            if (remembered == Composer.Companion.EMPTY) {
                remembered = new TextActionMeasurePolicy();
                composer2.updateRememberedValue(remembered);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) remembered;
            int keyHash = composer2.compositeKeyHash;
            CompositionLocalMap localMap = composer2.currentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.c.c(composer2, paddedModifier);
            UiNode.companion.getClass();
            LayoutNode$a factory = UiNode.Companion.CONSTRUCTOR;
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            UiNode.Companion.MeasurePolicySetter setMeasurePolicy = UiNode.Companion.SET_MEASURE_POLICY;
            NodeUpdater.set(composer2, measurePolicy, setMeasurePolicy);
            UiNode.Companion.LocalMapSetter setLocalMap = UiNode.Companion.SET_LOCAL_MAP;
            NodeUpdater.set(composer2, localMap, setLocalMap);
            UiNode.Companion.CompositeKeyHashSetter setKeyHash = UiNode.Companion.SET_COMPOSITE_KEY_HASH;
            if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), keyHash)) {
                NodeKeyUpdater.update(keyHash, composer2, keyHash, setKeyHash);
            }
            UiNode.Companion.ModifierSetter setModifier = UiNode.Companion.SET_MODIFIER;
            NodeUpdater.set(composer2, materialized, setModifier);

            // The text and action children are tagged with the strings "text" and "action", and
            // each is placed in its own TOP_START box under the remembered outer policy.
            Modifier textModifier = androidx.compose.foundation.layout.d.f(androidx.compose.ui.layout.e.b(baseModifier, "text"),
                    0.0F, TEXT_SPACING, 1);
            BoxAlignment alignment = Alignment.Companion.TOP_START;
            MeasurePolicy textPolicy = BoxLayoutKt.measurePolicy(alignment, false);
            int textKeyHash = composer2.compositeKeyHash;
            CompositionLocalMap textLocalMap = composer2.currentCompositionLocalMap();
            Modifier textMaterialized = androidx.compose.ui.c.c(composer2, textModifier);
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            NodeUpdater.set(composer2, textPolicy, setMeasurePolicy);
            NodeUpdater.set(composer2, textLocalMap, setLocalMap);
            if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), textKeyHash)) {
                NodeKeyUpdater.update(textKeyHash, composer2, textKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer2, textMaterialized, setModifier);
            text.invoke(composer2, Integer.valueOf(i2 & 0xe));
            composer2.end(true);

            Modifier actionModifier = androidx.compose.ui.layout.e.b(baseModifier, "action");
            MeasurePolicy actionPolicy = BoxLayoutKt.measurePolicy(alignment, false);
            int actionKeyHash = composer2.compositeKeyHash;
            CompositionLocalMap actionLocalMap = composer2.currentCompositionLocalMap();
            Modifier actionMaterialized = androidx.compose.ui.c.c(composer2, actionModifier);
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            NodeUpdater.set(composer2, actionPolicy, setMeasurePolicy);
            NodeUpdater.set(composer2, actionLocalMap, setLocalMap);
            if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), actionKeyHash)) {
                NodeKeyUpdater.update(actionKeyHash, composer2, actionKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer2, actionMaterialized, setModifier);
            // i2 >> 3 & 0xe moves action's slot (bits 4-6) into the first slot the lambda reads.
            // The final end(true) then closes the outer node after both child boxes.
            action.invoke(composer2, i2 >> 3 & 0xe);
            composer2.end(true);
            composer2.end(true);
        } else {
            composer2.skipToGroupEnd();
        }
        Composer3 compositionTracker = composer2.endRestartGroup();
        if (compositionTracker != null) {
            compositionTracker.updateScope = new TextAndActionRestart(text, action, i);
        }
    }
}
