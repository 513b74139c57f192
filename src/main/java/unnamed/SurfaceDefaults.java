/*
 * Holds elevation defaults and a composable tooltip surface. TooltipSurface runs inside a Compose
 * restart group: it either skips when its inputs are unchanged, or resolves defaults for content
 * color, elevation and window insets. It then provides a content color and an accumulated tonal
 * elevation to a surface that wraps the content in those insets. On exit it registers a restart
 * block that calls it again with the values it ended with.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.Modifier;

import java.util.WeakHashMap;

public final class SurfaceDefaults {
   /**
    * Same value as SurfaceTokens.elevation.
    */
   public static final float defaultElevation;
   public static final float smallElevation;

   static {
      float firstElevation = SurfaceTokens.elevation;
      defaultElevation = SurfaceTokens.elevation;
      // Fixed at 8, independent of the tokens.
      smallElevation = 8;
      float secondElevation = SurfaceTokens.elevation;
      float thirdElevation = SurfaceTokens.elevation;
      float fourthElevation = SurfaceTokens.elevation;
   }

   public static final void TooltipSurface(Modifier modifier, long containerColor, long contentColor, float elevation,
         InsetsSpec windowInsets, ContentLambda content, Composer composer, int changed) {
      ComposerImpl restartComposer = composer.startRestartGroup(1596802123);
      InsetsSpec insets;
      // Skips the whole body only when the combined change flags for the arguments match the
      // expected pattern and the composer allows skipping.
      if (((changed | (restartComposer.changed(modifier) ? 4 : 2) | (restartComposer.changed(containerColor) ? 32 : 16)
            | 0x2c80) & 0x12493) == 74898 && restartComposer.getSkipping()) {
         restartComposer.skipToGroupEnd();
         insets = windowInsets;
      } else {
         restartComposer.startDefaults();
         // With flag bit 1 set and defaults still valid, the defaults are not recomputed; the
         // passed values are used and the surface is still emitted.
         if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
            restartComposer.skipToGroupEnd();
            insets = windowInsets;
         } else {
            // In this branch the passed contentColor, elevation and windowInsets are all replaced,
            // by values taken from the palette, the elevation defaults and the current window
            // insets.
            ColorPalette palette = (ColorPalette) restartComposer.consume(PaletteLocals.localPalette);
            long primary = palette.primary;
            // Picks the content color matching the container color, defaulting to onSurface.
            contentColor = palette.onSurface;
            if (ColorValue.sameColor(containerColor, primary)) {
               contentColor = palette.onPrimary;
            } else if (ColorValue.sameColor(containerColor, palette.secondary)) {
               contentColor = palette.onSecondary;
            } else if (ColorValue.sameColor(containerColor, palette.tertiary)) {
               contentColor = palette.onTertiary;
            } else if (ColorValue.sameColor(containerColor, palette.background)) {
               contentColor = palette.onBackground;
            } else if (ColorValue.sameColor(containerColor, palette.error)) {
               contentColor = palette.onError;
            } else if (ColorValue.sameColor(containerColor, palette.primaryContainer)) {
               contentColor = palette.onPrimaryContainer;
            } else if (ColorValue.sameColor(containerColor, palette.secondaryContainer)) {
               contentColor = palette.onSecondaryContainer;
            } else if (ColorValue.sameColor(containerColor, palette.tertiaryContainer)) {
               contentColor = palette.onTertiaryContainer;
            } else if (ColorValue.sameColor(containerColor, palette.errorContainer)) {
               contentColor = palette.onErrorContainer;
            } else if (ColorValue.sameColor(containerColor, palette.inverseSurface)) {
               contentColor = palette.inverseOnSurface;
            } else if (!ColorValue.sameColor(containerColor, palette.surface)) {
               if (ColorValue.sameColor(containerColor, palette.surfaceVariant)) {
                  contentColor = palette.onSurfaceVariant;
               } else if (!ColorValue.sameColor(containerColor, palette.surfaceBright)
                     && !ColorValue.sameColor(containerColor, palette.surfaceContainer)
                     && !ColorValue.sameColor(containerColor, palette.surfaceContainerHigh)
                     && !ColorValue.sameColor(containerColor, palette.surfaceContainerHighest)
                     && !ColorValue.sameColor(containerColor, palette.surfaceContainerLow)
                     && !ColorValue.sameColor(containerColor, palette.surfaceContainerLowest)) {
                  contentColor = ColorValue.UNSPECIFIED;
               }
            }
            elevation = ElevationDefaults.tonalElevation;
            WeakHashMap<View, InsetsHolder> insetsByView = InsetsHolder.byView;
            WindowInsetsValue barInsets = InsetsHolder.Companion.current(restartComposer).barInsets;
            int sides = 0x20 | InsetSides.defaultMask;
            insets = new LimitedInsets(barInsets, sides);
         }
         restartComposer.endDefaults();
         ContentLambda body = LambdaFactory.create(105663120, new InsetsContent(insets, content), restartComposer);
         ProvidableLocal elevationLocal = SurfaceLocals.localTonalElevation;
         ProvidedEntry[] provided = new ProvidedEntry[2];
         ProvidableLocal tonalElevationLocal = SurfaceLocals.localTonalElevation;
         // Elevation accumulates: the tonal elevation provided by enclosing surfaces plus this
         // surface's own. For example, 1 dp from a parent and 3 dp here give 4 dp, which is both
         // provided to the content and passed to the surface.
         float absoluteElevation = ((DpValue) restartComposer.consume(tonalElevationLocal)).value + elevation;
         provided[0] = ContentColorLocals.localContentColor.provides(new ColorValue(contentColor));
         provided[1] = tonalElevationLocal.provides(new DpValue(absoluteElevation));
         CompositionProvider.provide(provided, LambdaFactory.create(-70914509,
               new SurfaceBody(modifier, androidx.compose.ui.graphics.f.a, containerColor, absoluteElevation, 0, body),
               restartComposer), restartComposer, 56);
      }
      RestartScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         // The restart block captures the resolved content color, elevation and insets, so a
         // recomposition from this scope starts from them.
         scope.block = new TooltipSurfaceRestart(modifier, containerColor, contentColor, elevation, insets, content, changed);
      }
   }
}
