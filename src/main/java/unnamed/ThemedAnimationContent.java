/*
 * Composable lambda that picks a content scale from the current colour's luminance and the enabled
 * state. It then renders a surface with that scale around a body built from the theme spec, colour
 * scheme and spacing, and when the composer allows skipping it does no work.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedAnimationContent extends LambdaBase implements Function2 {
   public final IntrinsicSizeMeasurer themeSpec;
   public final ColorScheme colorScheme;
   public final ThemeColors2 spacing;

   public ThemedAnimationContent(IntrinsicSizeMeasurer themeSpec, ColorScheme colorScheme, ThemeColors2 spacing) {
      super(2);
      this.themeSpec = themeSpec;
      this.colorScheme = colorScheme;
      this.spacing = spacing;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer composer = (Composer)p1;
      int changed = ((Number)p2).intValue();
      // The low bits of changed tell the composer whether this group may be skipped; if it is
      // skipped, skipToGroupEnd keeps the earlier output.
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         NullableStateFactory scaleFactory = DefaultScaleProvider.defaultScale;
         long color = ((ColorValue)composer.consume(UnspecifiedColorHolder.unspecifiedColor)).color;
         boolean useHigherScale;
         // the luminance threshold flips with the enabled state
         if ((((EnabledState)composer.consume(EnabledKey.enabledKey)).isEnabled() ? FloatMath2.luminance(color) > 0.5 : FloatMath2.luminance(color) < 0.5)) {
            // Example: when enabled, a luminance of 0.8 selects 0.74; when disabled, 0.8 selects
            // 0.6 and 0.2 selects 0.74.
            useHigherScale = true;
         } else {
            useHigherScale = false;
         }

         float scaleValue;
         if (useHigherScale) {
            scaleValue = 0.74F;
         } else {
            scaleValue = 0.6F;
         }

         ValueProvider scale = scaleFactory.create(scaleValue);
         SurfaceComposable.render(
            scale,
            ConstraintStateUtils.updateTracker(600325466, new ThemedAnimationBody(this.themeSpec, this.colorScheme, this.spacing), composer),
            composer,
            56
         );
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
