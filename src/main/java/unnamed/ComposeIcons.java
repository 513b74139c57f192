/*
 * Draws a painter as a Compose icon, with an optional tint and an optional accessibility label.
 * LabeledIcon follows the restartable-composable pattern: it packs change bits for each argument
 * and skips its body when nothing changed. It remembers a color filter and a semantics lambda
 * across recompositions. It then stores a restart block that calls LabeledIcon again with the same
 * arguments. A painter that does not report a usable intrinsic size gets defaultPadding as its
 * base modifier.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeIcons {
    public static final Modifier defaultPadding;

    static {
        // Built once, when the class loads, from the empty Modifier and the value 24.
        defaultPadding = androidx.compose.foundation.layout.e.d(Modifier.a.a, 24);
    }

    public static final void LabeledIcon(final ScaledPainter painter, final String label, Modifier modifier, final long color, Composer composer, final int changed, final int defaultFlags) {
        ComposerImpl composerImpl = composer.startRestartGroup(-1142959010);
        // Each argument has its own bit slot in dirty: painter is 4 if changed and 2 if not, label
        // 32 or 16, modifier 256 or 128, and color 2048 or 1024. The caller's bits in changed are
        // merged in as well.
        int dirty = (composerImpl.changedInstance(painter) ? 4 : 2) | changed | (composerImpl.changed(label) ? 32 : 16);
        int modifierDefault = defaultFlags & 4;
        Modifier modifier2;
        if (modifierDefault != 0) {
            // Bit 4 of defaultFlags means the caller left out modifier. Its slot is then marked
            // 384, and the value is replaced inside the defaults block.
            dirty |= 384;
            modifier2 = modifier;
        } else if ((changed & 384) == 0) {
            modifier2 = modifier;
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        int dirty2 = dirty | (composerImpl.changed(color) ? 2048 : 1024);
        int one = 1;
        // The mask 1171 keeps bit 0 and the low bit of each slot. When all four slots read
        // unchanged and bit 0 is clear, the masked value is 1170, which lets the composer skip the
        // body.
        if (composerImpl.shouldExecute(dirty2 & 1, (dirty2 & 1171) != 1170)) {
            composerImpl.startDefaults();
            Modifier baseModifier = Modifier.a.a;
            // If bit 0 of changed is set and the defaults are still valid, the defaults block is
            // skipped and the passed modifier is kept.
            if ((changed & 1) != 0 && !composerImpl.isDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else if (modifierDefault != 0) {
                modifier2 = baseModifier;
            }
            composerImpl.endDefaults();
            int colorChanged = (dirty2 & 7168 ^ 3072) > 2048 && composerImpl.changed(color) || (dirty2 & 3072) == 2048 ? 1 : 0;
            Object rememberedValue = composerImpl.rememberedValue();
            Composer.Companion.Empty2 empty = Composer.Companion.Empty;
            if (colorChanged != 0 || rememberedValue == empty) {
                // An unspecified color produces no filter. Any other color is wrapped in
                // ColorFilterImpl, and the result is cached until colorChanged is set.
                rememberedValue = ColorValue.sameColor(color, ColorValue.unspecified) ? null : new ColorFilterImpl(color, 5);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            ColorFilterHolder colorFilterHolder = (ColorFilterHolder) rememberedValue;
            Modifier semanticsModifier;
            if (label != null) {
                // The two branches use different group keys, so the composer keeps their
                // remembered slots apart when label switches between null and non-null.
                composerImpl.startReplaceableGroup(980491077);
                // A new lambda is built only when the label slot reads 32 (changed); otherwise the
                // remembered lambda is reused.
                int labelChanged = (dirty2 & 112) != 32 ? 0 : one;
                Object rememberedValue2 = composerImpl.rememberedValue();
                if (labelChanged != 0 || rememberedValue2 == empty) {
                    final class ContentDescriptionSemantics extends Lambda implements Function1 {
                        public ContentDescriptionSemantics() {
                            super(1);
                        }

                        @Override
                        public final Object invoke(Object obj) {
                            SemanticsPropertyBuilder receiver = (SemanticsPropertyBuilder) obj;
                            SemanticsModifiers.setContentDescription(receiver, label);
                            SemanticsModifiers.setRole(receiver, 5);
                            return Unit.INSTANCE;
                        }
                    }
                    rememberedValue2 = new ContentDescriptionSemantics();
                    composerImpl.updateRememberedValue(rememberedValue2);
                }
                semanticsModifier = SemanticsModifierBuilder.semantics(baseModifier, false, (Function1) rememberedValue2);
                composerImpl.endReplaceableGroup(false);
            } else {
                composerImpl.startReplaceableGroup(980649859);
                composerImpl.endReplaceableGroup(false);
                semanticsModifier = baseModifier;
            }
            // defaultPadding replaces the base modifier in two cases: when the intrinsic size
            // equals the packed constant, or when its width and height are both infinite. Any
            // other size keeps the plain modifier.
            if (!PackedSize2.areEqual(painter.getIntrinsicSize(), 9205357640488583168L)) {
                long intrinsicSize = painter.getIntrinsicSize();
                if (Float.isInfinite(PackedSize2.getWidth(intrinsicSize)) && Float.isInfinite(PackedSize2.getHeight(intrinsicSize))) {
                    baseModifier = defaultPadding;
                }
            } else {
                baseModifier = defaultPadding;
            }
            // The modifier chain is, in order: the caller's modifier, the size fallback, the
            // painter drawn with the remembered filter, and the label semantics, all inside one
            // box.
            BoxLayoutKt.BoxLayout(androidx.compose.ui.draw.b.a(modifier2.n(baseModifier), painter, FloatPairOperator.Operators.DEFAULT, 0.0f, colorFilterHolder, 22).n(semanticsModifier), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ConstraintJob endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures modifier2 after defaults have been resolved. The restart passes the same
            // defaultFlags, so an omitted modifier is still treated as defaulted.
            final Modifier modifier5 = modifier2;
            final class RestartBlock extends Lambda implements Function2 {
                public RestartBlock() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer composer2 = (Composer) obj;
                    ((Number) obj2).intValue();
                    // Setting bit 0 of changed before interleaveBits marks the call as forced,
                    // which the bit-0 check above then honours.
                    int updatedChanged = ComposeBits.interleaveBits(changed | 1);
                    int flags = defaultFlags;
                    ComposeIcons.LabeledIcon(painter, label, modifier5, color, composer2, updatedChanged, flags);
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.block = new RestartBlock();
        }
    }
}
