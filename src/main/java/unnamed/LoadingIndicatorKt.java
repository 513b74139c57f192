/*
 * Draws an indeterminate circular progress indicator: a full track circle and, over it, an arc
 * whose start and length come from four infinite animations sharing one remembered transition.
 * LoadingIndicator resolves defaults, builds the stroke and animations, caches a draw lambda that
 * reads their current values when drawing, and registers a restart block that calls it again.
 * drawArc turns a start angle and sweep into an arc inset by half the stroke.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LoadingIndicatorKt {
    /**
     * Side length set by the size modifier; half of it is the radius used for the cap offset.
     */
    public static final float indicatorSize;
    /**
     * Easing on the first keyframe of both the head and the tail animation.
     */
    public static final EasingCurve arcEasing;

    static {
        float defaultWidth = SpacingTokens.defaultSpacing;
        indicatorSize = 40;
        new EasingCurve(0.2F, 0.8F, 1.0F);
        new EasingCurve(0.4F, 1.0F, 1.0F);
        new EasingCurve(0.0F, 0.65F, 1.0F);
        new EasingCurve(0.1F, 0.45F, 1.0F);
        arcEasing = new EasingCurve(0.4F, 0.2F, 1.0F);
    }

    public static final void drawArc(DrawScopeExtensions drawScopeExtensions, float startAngle, float sweepAngle, long color, Stroke stroke) {
        // The arc is inset by half the stroke width so the stroke stays inside the bounds
        float halfWidth = stroke.width / 2;
        // Only the width is read, since the size modifier keeps the canvas square. Example: width
        // 40 with a stroke of 4 gives an inset of 2 and a diameter of 36.
        float diameter = PackedSize2.getWidth(drawScopeExtensions.getSize()) - (2 * halfWidth);
        drawScopeExtensions.drawArc(color, startAngle, sweepAngle, NavBarComposables.packFloats(halfWidth, halfWidth), ComposeUtils.packFloatPair(diameter, diameter), stroke);
    }

    public static final void LoadingIndicator(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, Composer composer, int changed, int defaults) {
        Float endAngle = 290.0F;
        Float startAngle = 0.0F;
        ComposerImpl composerImpl = composer.startRestartGroup(-1119119072);
        // changed gives each parameter a three-bit slot: modifier from bit 1, color from bit 4,
        // strokeWidth from bit 7, trackColor from bit 10 and strokeCap from bit 13. In each slot
        // the first bit marks unchanged and the second marks changed.
        int dirty = changed | (composerImpl.changed(modifier) ? 4 : 2);
        int colorFlag;
        if ((defaults & 2) == 0 && composerImpl.changed(color)) {
            colorFlag = 32;
        } else {
            colorFlag = 16;
        }
        int dirty1 = dirty | colorFlag;
        // Bit 2 of defaults requests the theme color and bit 4 the default stroke width.
        int widthDefault = defaults & 4;
        int dirty2;
        if (widthDefault != 0) {
            dirty2 = dirty1 | 0x180;
        } else {
            dirty2 = dirty1 | (composerImpl.changed(strokeWidth) ? 256 : 128);
        }
        int dirty3 = dirty2 | 0x2c00;
        // The masked value is 0x2492 only when every slot's first bit is set, meaning no parameter
        // changed. That test and the forced bit 0 decide between running the body and skipping the
        // group.
        if (composerImpl.shouldExecute(dirty3 & 1, (dirty3 & 0x2493) != 9362)) {
            composerImpl.startDefaults();
            int dirty4;
            // A restart with valid defaults keeps the values passed in; otherwise the defaults are
            // filled in below.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                dirty4 = ((defaults & 2) != 0 ? dirty3 & ~0x70 : dirty3) & ~0xe000;
            } else {
                if ((defaults & 2) != 0) {
                    color = ((LegacyMoodMeter) composerImpl.consume(EnabledKey.defaultColorsProvider)).primaryColor();
                    dirty3 &= ~0x70;
                }
                // In this branch trackColor always becomes transparent and strokeCap becomes 2.
                strokeWidth = widthDefault != 0 ? SpacingTokens.defaultSpacing : strokeWidth;
                trackColor = ColorValue.transparent;
                strokeCap = 2;
                dirty4 = dirty3 & ~0xe000;
            }
            composerImpl.endDefaults();
            float widthPx = ((Density) composerImpl.consume(LocalDensityHolder.localDensity)).toPx(strokeWidth);
            Stroke stroke = new Stroke(widthPx, 0.0F, strokeCap, 0, 26);
            Object rememberedValue = composerImpl.rememberedValue();
            Composer.Companion.Empty empty = Composer.Companion.EMPTY;
            // Created on first composition only, so the animations keep their progress across
            // recompositions.
            if (rememberedValue == empty) {
                rememberedValue = new InfiniteTransition();
                composerImpl.updateRememberedValue(rememberedValue);
            }
            InfiniteTransition infiniteTransition = (InfiniteTransition) rememberedValue;
            infiniteTransition.runAnimations(composerImpl, 0);
            Integer initialTurn = 0;
            Integer targetTurn = 5;
            TwoWayConverter converter = VectorConverters.intConverter;
            EasingFunction linear = Easings.linear;
            // Integer turn counter from 0 to 5 over 6660 ms, exactly five 1332 ms arc cycles, so
            // the rotation advances one step per arc.
            InfiniteTransition.TransitionAnimation rotationAnimation = AnimationStateKt.rememberAnimatedFloatImpl(infiniteTransition, initialTurn, targetTurn, converter, ContextUtils2.createInfiniteRepeatable(ContextUtils2.tween(6660, 2, linear)), composerImpl, 33208, 16);
            InfiniteTransition.TransitionAnimation baseRotationAnimation = AnimationStateKt.rememberAnimatedFloat(infiniteTransition, 286.0F, ContextUtils2.createInfiniteRepeatable(ContextUtils2.tween(1332, 2, linear)), composerImpl);
            KeyframesSpec.Builder builder = new KeyframesSpec.Builder<>();
            builder.durationMillis = 1332;
            // Head keyframes: 0 degrees at 0 ms with arcEasing, then 290 at 666 ms, the first half
            // of each cycle.
            EasingCurve easing = (EasingCurve) (builder.at(0, startAngle).easing = arcEasing);
            builder.at(666, endAngle);
            Unit unit = Unit.INSTANCE;
            InfiniteTransition.TransitionAnimation headAnimation = AnimationStateKt.rememberAnimatedFloat(infiniteTransition, 290.0F, ContextUtils2.createInfiniteRepeatable(new KeyframesSpec<>(builder)), composerImpl);
            KeyframesSpec.Builder builder2 = new KeyframesSpec.Builder<>();
            builder2.durationMillis = 1332;
            // Tail keyframes: 0 degrees at 666 ms with the same easing, then 290 at 1332 ms,
            // covering the second half.
            builder2.at(666, startAngle).easing = easing;
            builder2.at(builder2.durationMillis, endAngle);
            InfiniteTransition.TransitionAnimation tailAnimation = AnimationStateKt.rememberAnimatedFloat(infiniteTransition, 290.0F, ContextUtils2.createInfiniteRepeatable(new KeyframesSpec<>(builder2)), composerImpl);
            Modifier sizedModifier = androidx.compose.foundation.layout.SizeKt.size(ClipModifierFactory.clipModifier(modifier, true, ShapeDefaults.rectangle), indicatorSize);
            Stroke stroke2 = stroke;
            boolean invalid = composerImpl.changedInstance(stroke2) | composerImpl.changed(rotationAnimation) | composerImpl.changed(headAnimation) | composerImpl.changed(tailAnimation) | composerImpl.changed(baseRotationAnimation);
            float width = strokeWidth;
            // The draw lambda is rebuilt only when the stroke, an animation, strokeWidth or color
            // changed; otherwise the cached one is reused.
            boolean invalid2 = invalid | (dirty4 & 0x380) == 256 | ((dirty4 & 0x70 ^ 0x30) > 32 && composerImpl.changed(color) || (dirty4 & 0x30) == 32);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (invalid2 || rememberedValue2 == empty) {
                long arcColor = color;
                long track = trackColor;
                // Draws the full track circle first, then the animated arc on top of it
                final class DrawIndicator extends Lambda implements Function1 {
                    public DrawIndicator() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object o) {
                        DrawScopeExtensions drawScopeExtensions = (DrawScopeExtensions) o;
                        long trackArcColor = track;
                        Stroke stroke5 = stroke2;
                        LoadingIndicatorKt.drawArc(drawScopeExtensions, 0.0F, 360.0F, trackArcColor, stroke5);
                        // Turns 0 to 4 give 0, 216, 72, 288 and 144 degrees; turn 5 gives 1080 mod
                        // 360 = 0, closing the loop.
                        float rotation = ((Number) ((StateBase) rotationAnimation).getValue()).intValue() * 216.0F % 360.0F;
                        float head = ((Number) ((StateBase) headAnimation).getValue()).floatValue();
                        StateBase<Float> tail = (StateBase) tailAnimation;
                        // At 666 ms the head has reached 290 while the tail is still 0, so the arc
                        // spans 290 degrees.
                        float sweep = Math.abs(head - ((Number) tail.getValue()).floatValue());
                        float start = ((Number) ((StateBase) baseRotationAnimation).getValue()).floatValue() + (rotation + -90.0F);
                        float tailStart = ((Number) tail.getValue()).floatValue() + start;
                        float capOffset;
                        if (stroke5.cap == 0) {
                            capOffset = 0.0F;
                        } else {
                            // Angle in degrees that half of a rounded cap covers on the circle
                            float radius = LoadingIndicatorKt.indicatorSize / 2;
                            // Example: width 4 over radius 20 is 0.2 radians, about 11.46 degrees,
                            // halved to about 5.73; width here is the Dp value, not pixels.
                            capOffset = width / radius * 57.29578F / 2.0F;
                        }
                        float arcStart = tailStart + capOffset;
                        // The 0.1 degree floor keeps a sliver drawn when head and tail meet.
                        LoadingIndicatorKt.drawArc(drawScopeExtensions, arcStart, Math.max(sweep, 0.1F), arcColor, stroke5);
                        return Unit.INSTANCE;
                    }
                }
                rememberedValue2 = new DrawIndicator();
                color = arcColor;
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            CanvasKt.Canvas(sizedModifier, (Function1) rememberedValue2, composerImpl, 0);
            strokeWidth = width;
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        // With a restart scope, the stored block recomposes the indicator with the values settled
        // in this pass and the same defaults mask.
        if (endRestartGroup != null) {
            long finalColor = color;
            float finalWidth = strokeWidth;
            long finalTrackColor = trackColor;
            int finalCap = strokeCap;
            final class RestartLoadingIndicator extends Lambda implements Function2 {
                public RestartLoadingIndicator() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    Composer composer3 = (Composer) o;
                    ((Number) o1).intValue();
                    int flags = ChangedFlags.update(1);
                    int defaultsMask = defaults;
                    LoadingIndicatorKt.LoadingIndicator(modifier, finalColor, finalWidth, finalTrackColor, finalCap, composer3, flags, defaultsMask);
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.block = new RestartLoadingIndicator();
        }
    }

}
