/*
 * Composable text functions that render a plain string as a layout node, choosing a selectable or
 * non-selectable text element. Text records which parameters changed in a dirty bitmask, validates
 * line limits, and creates or reuses a selection controller when a selection registrar is present.
 * It then emits or reuses a node carrying the measure policy, the composition locals, the modifier
 * chain and the key hash. TextDefault resolves an omitted color and delegates to Text. Both
 * register a restart lambda that calls the same function again with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.text.modifiers.SelectableTextAnnotatedStringElement;
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringElement;
import androidx.compose.foundation.text.modifiers.TextStringSimpleElement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode$a;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontFamily;

import kotlin.jvm.functions.Function0;

public final class TextComposablesKt {
    /**
     * Each parameter owns a 3-bit slot in changed and dirty, starting at bit 1. For text, the mask
     * is 6, and it sets 4 when the value changed and 2 when it is the same. For modifier, the mask
     * is 48, with 32 or 16, and so on for each parameter. A slot already filled by the caller is
     * kept as is, without comparing again.
     */
    public static final void Text(String text, Modifier modifier, TextStyleSpec style, int overflow, boolean softWrap,
            int maxLines, int minLines, ColorSource color, ComposerApi composer, int changed) {
        int dirty;
        Modifier textModifier;
        TextSelectionController selectionController;
        ComposerState state = composer.startRestartGroup(-1040751001);
        if ((changed & 6) == 0) {
            dirty = changed | (state.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= state.changed(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= state.changed(style) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            // This slot is compared against null every time, not against a parameter.
            dirty |= state.changedInstance(null) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= state.changedInt(overflow) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= state.changedBoolean(softWrap) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= state.changedInt(maxLines) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= state.changedInt(minLines) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            dirty |= state.changedInstance(color) ? 67108864 : 33554432;
        }
        // Bit 28 is always set, so the final slot never forces re-execution in the skip test
        // below.
        dirty |= 0x30000000;
        // The mask 0x12492493 picks bit 0 plus the low bit of every slot. The body runs unless
        // exactly every low bit is set and bit 0 is clear. For example, if only text changed, bit
        // 1 is clear and the body runs.
        if (state.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            // Both limits must be positive, and minLines must not exceed maxLines. For example,
            // minLines 3 with maxLines 2 passes the first check and fails the second.
            if (minLines <= 0 || maxLines <= 0) {
                ArgumentChecks.fail("both minLines " + minLines + " and maxLines " + maxLines + " must be greater than zero");
            }
            if (minLines > maxLines) {
                ArgumentChecks.fail("minLines " + minLines + " must be less than or equal to maxLines " + maxLines);
            }
            // A registrar in the composition selects the selectable path, and null skips it.
            SelectionRegistrarHandle registrar = (SelectionRegistrarHandle) state.consume(SelectionRegistrarLocal.CURRENT);
            if (registrar != null) {
                state.startReplaceGroup(-1588802442);
                long backgroundColor = ((SelectionColorsSpec) state.consume(ThemeColors.DEFAULT_COLOR_GETTER)).backgroundColor;
                Object[] inputs = {registrar};
                SelectableIdSave saveLambda = new SelectableIdSave(registrar);
                FunctionalProcessor autoSaver = LensHolder.SECOND_LENS;
                FunctionalProcessor saver = new FunctionalProcessor(saveLambda, SelectableIdRestore.INSTANCE);
                boolean registrarChanged = state.changedInstance(registrar);
                Object initializer = state.rememberedValue();
                ComposerApi.Companion.Empty empty = ComposerApi.Companion.EMPTY;
                // The initializer is cached and rebuilt only when the registrar instance changes
                // or nothing is remembered yet, which the EMPTY sentinel signals.
                if (registrarChanged || initializer == empty) {
                    initializer = new NextSelectableId(registrar);
                    state.updateRememberedValue(initializer);
                }
                // The selectable id is kept through save and restore, using a saver built from the
                // registrar-based save lambda and the restore function.
                long selectableId = ((Number) SaveableRemember.rememberSaveable(inputs, saver, (Function0) initializer, state, 0, 4)).longValue();
                // Non-short-circuit | makes all three comparisons run and record their values
                // every time. The controller is rebuilt if the id, the registrar or the background
                // color changes.
                boolean invalid = state.changedLong(selectableId) | state.changed(registrar) | state.changedLong(backgroundColor);
                Object remembered = state.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new TextSelectionController(selectableId, registrar, backgroundColor);
                    state.updateRememberedValue(remembered);
                }
                selectionController = (TextSelectionController) remembered;
                state.end(false);
            } else {
                // An empty replace group keeps the group structure the same shape on both
                // branches.
                state.startReplaceGroup(-1588311278);
                state.end(false);
                selectionController = null;
            }
            if (selectionController == null) {
                state.startReplaceGroup(-1587511974);
                // Without selection, the string goes straight into a simple string element with
                // the current font resolver.
                textModifier = modifier.then(new TextStringSimpleElement(text, style,
                        (FontFamily.Resolver) state.consume(UiLocals.FONT_FAMILY_RESOLVER), overflow, softWrap, maxLines,
                        minLines, color));
                state.end(false);
            } else {
                state.startReplaceGroup(-1588155131);
                AnnotatedString annotatedText = new AnnotatedString(text);
                FontFamily.Resolver resolver = (FontFamily.Resolver) state.consume(UiLocals.FONT_FAMILY_RESOLVER);
                if (selectionController == null) {
                    TextAnnotatedStringElement element = new TextAnnotatedStringElement(annotatedText, style, resolver,
                            overflow, softWrap, maxLines, minLines, color);
                    textModifier = modifier.then(Modifier.a.a).then(element);
                } else {
                    SelectableTextAnnotatedStringElement element = new SelectableTextAnnotatedStringElement(annotatedText,
                            style, resolver, overflow, softWrap, maxLines, minLines, selectionController, color);
                    // The selection controller's own modifier is chained before the selectable
                    // element.
                    textModifier = modifier.then(selectionController.modifier).then(element);
                }
                state.end(false);
            }
            int keyHash = state.compoundKeyHash;
            Modifier materialized = androidx.compose.ui.c.c(state, textModifier);
            LocalValueMap localMap = state.currentCompositionLocalMap();
            ComposeNodes.COMPANION.getClass();
            LayoutNode$a constructor = ComposeNodes.Companion.CONSTRUCTOR;
            state.startReusableNode();
            // A new node is created only while inserting, and otherwise the existing node is
            // reused.
            if (state.inserting) {
                state.createNode(constructor);
            } else {
                state.useNode();
            }
            ComposeNodes.Companion.MeasurePolicySetter setMeasurePolicy = ComposeNodes.Companion.SET_MEASURE_POLICY;
            // The measure policy, composition locals and materialized modifier are pushed onto the
            // node in that order.
            NodeSetter.set(state, NoChildrenMeasurePolicy.INSTANCE, setMeasurePolicy);
            NodeSetter.set(state, localMap, ComposeNodes.Companion.SET_COMPOSITION_LOCAL_MAP);
            NodeSetter.set(state, materialized, ComposeNodes.Companion.SET_MODIFIER);
            ComposeNodes.Companion.ComposeSetter setKeyHash = ComposeNodes.Companion.SET_COMPOSITE_KEY_HASH;
            // The key hash is written when inserting or when it differs from the remembered value,
            // which avoids redundant updates.
            if (state.inserting || !KotlinChecks.areEqual(state.rememberedValue(), keyHash)) {
                ComposerUpdate.apply(keyHash, state, keyHash, setKeyHash);
            }
            state.end(true);
        } else {
            state.skipToGroupEnd();
        }
        // The restart lambda captures the original changed, not dirty, so a recomposition
        // recomputes the comparisons.
        ConstraintJob scope = state.endRestartGroup();
        if (scope != null) {
            scope.content = new TextFieldInvoker(text, modifier, style, overflow, softWrap, maxLines, minLines, color, changed);
        }
    }

    /**
     * Variant taking a defaults mask, in which bit 8 marks the color as omitted. It fills dirty
     * the same way as Text, resolves the color, and calls Text with the computed mask.
     */
    @DeprecatedMarker
    public static final void TextDefault(String text, Modifier modifier, TextStyleSpec style, int overflow,
            boolean softWrap, int maxLines, int minLines, ColorSource color, ComposerApi composer, int changed,
            int defaults) {
        ComposerState state = composer.startRestartGroup(-1186827822);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (state.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= state.changed(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= state.changed(style) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= state.changedInstance(null) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= state.changedInt(overflow) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= state.changedBoolean(softWrap) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= state.changedInt(maxLines) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= state.changedInt(minLines) ? 8388608 : 4194304;
        }
        // bit 8 of defaults marks the color parameter as omitted
        int colorDefault = defaults & 256;
        ColorSource actualColor;
        if (colorDefault != 0) {
            // An omitted color skips the comparison and fills the color slot's bits directly.
            dirty |= 100663296;
            actualColor = color;
        } else if ((changed & 100663296) == 0) {
            actualColor = color;
            dirty |= state.changedInstance(color) ? 67108864 : 33554432;
        } else {
            actualColor = color;
        }
        // The mask 38347923 covers bit 0 and the low bits of the slots up to color. It leaves out
        // the last slot that Text checks, since this function never fills that slot.
        if (state.shouldExecute(dirty & 1, (38347923 & dirty) != 38347922)) {
            if (colorDefault != 0) {
                // An omitted color is passed on as null, which is why actualColor is resolved only
                // inside the executed branch.
                actualColor = null;
            }
            // Masking with 0xffffffe clears bit 0 and everything from bit 28 up, so Text gets only
            // the parameter slots and sets bit 28 itself.
            Text(text, modifier, style, overflow, softWrap, maxLines, minLines, actualColor, state, dirty & 0xffffffe);
        } else {
            state.skipToGroupEnd();
        }
        ConstraintJob scope = state.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps defaults, so a recomposition resolves the omitted color the
            // same way again.
            scope.content = new ContentInvoker(text, modifier, style, overflow, softWrap, maxLines, minLines, actualColor,
                    changed, defaults);
        }
    }
}
