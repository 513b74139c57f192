/*
 * Returns a PaddingModifier built from the position of the current ViewCache. The modifier is
 * remembered in the composition, so it is rebuilt only when that ViewCache changes.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.Modifier;

import java.util.WeakHashMap;

public final class ViewModifierLambda extends LambdaBase implements ContentLambda3 {
   @Override
   public final Object invoke(final Object modifierArg, final Object composerArg, final Object changedArg) {
      final Modifier modifier = (Modifier)modifierArg;
      final Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // The group key has to stay the same across recompositions for the remembered slot to line
      // up.
      composer.startReplaceableGroup(359872873);
      final WeakHashMap<View, ViewCache> viewMap = ViewCache.viewMap;
      final ViewCache viewCache = ViewCache.Companion.current(composer);
      final boolean changed = composer.changed(viewCache);
      Object remembered = composer.rememberedValue();
      // The modifier is rebuilt on first composition, when the slot still holds Empty, and
      // whenever the cache differs from the last one seen.
      if (changed || remembered == Composer.Companion.Empty) {
         final ScrollPosition position = viewCache.position;
         remembered = new PaddingModifier(position);
         composer.updateRememberedValue(remembered);
      }
      final PaddingModifier paddingModifier = (PaddingModifier)remembered;
      composer.endReplaceableGroup();
      return paddingModifier;
   }
   public ViewModifierLambda(final int arity) {
      super(arity);
   }
}
