/*
 * Draws a composable surface: it picks a background color, optionally adds a border, layers a
 * background, shadow, clip and pointer-input block onto the caller's modifier, then emits one
 * layout node and composes the stored content inside it. The color comes from the current
 * content-color local. When that color matches the stored color and the animation-enabled local is
 * on, it gets an elevation-based overlay. The content runs between the node's start and end calls,
 * so its children attach to this node.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode$a;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class BorderedSurface extends Lambda implements Function2 {
    public final Modifier modifier;
    public final GridLayout shape;
    public final long color;
    public final float shadowElevation;
    public final float borderWidth;
    public final ThemeColors2 content;

    public BorderedSurface(Modifier modifier, GridLayout t, long j, float f, float f2, ThemeColors2 themeColors2) {
        super(2);
        this.modifier = modifier;
        this.shape = t;
        this.color = j;
        this.shadowElevation = f;
        this.borderWidth = f2;
        this.content = themeColors2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The low two bits of the changed flags equal 2 when no input changed. Together with a
        // skipping composer, this skips the whole body and keeps the previous output.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ContentColorState contentColor = (ContentColorState) composer.consume(ColorLocals.LocalContentColor);
            boolean isCurrentTint = ((Boolean) composer.consume(ColorLocals.LocalAnimationEnabled)).booleanValue();
            long backgroundColor = contentColor.value;
            long j = this.color;
            // The overlay applies only when the stored color equals the content color's value and
            // the local flag is on. Any other stored color is used as given, with no overlay.
            if (ColorValue.isSameColor(j, backgroundColor) && isCurrentTint) {
                float f = this.shadowElevation;
                // Zero elevation leaves the background unchanged. Example: elevation 1 gives ln 2
                // ≈ 0.693, so the base color's alpha is (4.5 × 0.693 + 2) / 100 ≈ 0.051 before it
                // is blended over the background.
                if (!FloatCompare.isEqual(f, 0)) {
                    // Overlay strength grows logarithmically with the elevation
                    float logElevation = (float) Math.log(1.0f + f);
                    backgroundColor = FloatMath2.blend(ColorValue.withAlpha(contentColor.baseColor, (((4.5f * logElevation) + 2.0f) / 100.0f)), backgroundColor);
                }
            } else {
                backgroundColor = j;
            }
            Density density = (Density) composer.consume(CompositionLocals.LocalDensity);
            float f2 = this.borderWidth;
            float borderPx = density.C0(f2);
            Modifier.a aVar = Modifier.a.a;
            GridLayout t = this.shape;
            Modifier borderModifier = aVar;
            // The border step is added only for a positive result; zero or a negative value leaves
            // the plain modifier.
            if (borderPx > 0.0f) {
                borderModifier = androidx.compose.ui.graphics.c.b(aVar, 0.0f, 0.0f, 0.0f, borderPx, t, false, 124895);
            }
            // The order matters: the background, drawn with the stored shape and the chosen color,
            // sits inside the shadow, clip and pointer-input wrappers that follow it.
            Modifier n = PointerInputFactory.pointerInput(ClipModifierFactory.clip(ShadowFactory.shadow(androidx.compose.foundation.a.b(modifier.n(borderModifier).n(aVar), backgroundColor, t), t), false, ClipDefaults.RectangleShape), Unit.INSTANCE, new PointerInputBlock(2, null));
            MeasurePolicy measurePolicy = BoxLayoutKt.measurePolicyFor(Alignment.Defaults.DEFAULT, true);
            int keyHash = composer.currentCompoundKeyHash();
            Density2 currentCompositionLocalScope = composer.currentCompositionLocalScope();
            Modifier materialized = androidx.compose.ui.c.c(composer, n);
            ComposeNodes.Companion.getClass();
            LayoutNode$a factory = ComposeNodes.Setters.NODE_FACTORY;
            // A missing applier ends composition here, before any node is started.
            if (composer.getApplier() == null) {
                ComposerKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition a fresh node is built from the factory; on recomposition the
            // existing node is reused.
            if (composer.isInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter.set(composer, measurePolicy, ComposeNodes.Setters.SET_MEASURE_POLICY);
            NodeSetter.set(composer, currentCompositionLocalScope, ComposeNodes.Setters.SET_RESOLVED_LOCALS);
            ComposeNodes.Setters.Setter setter = ComposeNodes.Setters.SET_COMPOSITE_KEY_HASH;
            // The key hash is written only when inserting or when it differs from the remembered
            // value, which skips redundant node updates.
            if (composer.isInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                NodeUpdater.apply(keyHash, composer, keyHash, setter);
            }
            NodeSetter.set(composer, materialized, ComposeNodes.Setters.SET_MODIFIER);
            Integer changed = 0;
            // The content is invoked with changed flags 0 between the node's start and endNode, so
            // its output becomes this node's children.
            content.invoke(composer, changed);
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
